package elibrary;

import java.util.List;

/**
 * One category of the e-book home page (elibrary/books/getByCat) with the books listed under it.
 */
public class BookCategoryItem {
    private String categoryId;
    private String categoryName;
    private List<BookBean> books;

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public List<BookBean> getBooks() {
        return books;
    }
}
