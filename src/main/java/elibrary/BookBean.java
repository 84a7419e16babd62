package elibrary;

/**
 * One e-book as the elibrary endpoints return it (list, shelf and detail). Every field is text as
 * the server sends it, and stays null when the server leaves it out.
 */
public class BookBean {
    private String id;
    private String title;
    private String authorNames;
    private String publisherName;
    private String introduction;
    private String categoryId;
    private String readCount;
    private String urlImg;
    private String bookPath;
    private String inMyShelf;
    /**
     * "0" not read, "1" reading, "2" read.
     */
    private String readStatus;
    /**
     * Detail screen only: "1" means the book is on the user's shelf.
     */
    private String shelfStatus;
    private String subtitle;
    private String cover;
    /**
     * Address the EPUB file is downloaded from.
     */
    private String fileUrl;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getAuthorNames() {
        return authorNames;
    }

    public String getPublisherName() {
        return publisherName;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getReadCount() {
        return readCount;
    }

    public String getUrlImg() {
        return urlImg;
    }

    public String getBookPath() {
        return bookPath;
    }

    public String getInMyShelf() {
        return inMyShelf;
    }

    public String getReadStatus() {
        return readStatus;
    }

    public String getShelfStatus() {
        return shelfStatus;
    }

    public void setShelfStatus(String shelfStatus) {
        this.shelfStatus = shelfStatus;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getCover() {
        return cover;
    }

    public String getFileUrl() {
        return fileUrl;
    }
}
