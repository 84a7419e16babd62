/*
 * Stores and reads rows of (id, info_name) in the history table of gbjy.db through
 * HistoryDbHelper. insert, deleteById and getAll each open a database from the helper, run one SQL
 * statement, and close the database before returning. close releases the helper and nulls it, so
 * no other method may be called after it.
 */
package app.history;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.obberix.gbjy.dao.bean.HistoryBean;

import java.util.ArrayList;
import java.util.List;

public class HistoryDao {

    public HistoryDbHelper helper;

    public HistoryDao(Context context) {
        helper = new HistoryDbHelper(context, "gbjy.db", null, 1);
    }

    public void insert(HistoryBean bean) {
        SQLiteDatabase database = helper.getWritableDatabase();
        // Ids are not checked for uniqueness and the table has no key, so inserting the same id
        // twice keeps two rows.
        String sql = "insert into history (id,info_name) values(?,?)";
        database.execSQL(sql, new Object[]{bean.getId(), bean.getInfo_name()});
        database.close();
    }

    public void deleteById(long id) {
        SQLiteDatabase database = helper.getWritableDatabase();
        // Removes every row with this id, including any duplicates.
        String sql = "delete from history where id=?";
        database.execSQL(sql, new Object[]{id});
        database.close();
    }

    public List<HistoryBean> getAll() {
        List<HistoryBean> list = new ArrayList<>();
        SQLiteDatabase database = helper.getReadableDatabase();
        // Returns the highest id first; an empty table gives an empty list.
        String sql = "select * from history order by id desc";
        Cursor cursor = database.rawQuery(sql, null);
        while (cursor.moveToNext()) {
            HistoryBean entity = new HistoryBean();
            entity.setId(cursor.getInt(cursor.getColumnIndex("id")));
            entity.setInfo_name(cursor.getString(cursor.getColumnIndex("info_name")));
            list.add(entity);
        }
        cursor.close();
        database.close();
        return list;
    }

    public void close() {
        if (helper != null) {
            helper.close();
            helper = null;
        }
    }
}
