/*
 * Runs lookup queries on the dictionary database by joining the Hindi, Bengali and link tables,
 * and hands back raw cursors that the caller owns. The helper always opens the file named by
 * DatabaseHelper.DBNAME. Its create and upgrade callbacks build nothing, so the tables must
 * already exist in that file. Each method gets the readable database before it queries.
 */
package epa.epu.hinditobengalidictionary.model;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DB_Controller extends SQLiteOpenHelper{

    public DB_Controller(Context context, String name,
                         SQLiteDatabase.CursorFactory factory, int version) {

        super(context, DatabaseHelper.DBNAME, factory, version);
    }

    /**
     * Creates no tables, so queries fail unless the file already holds them.
     */
    @Override
    public void onCreate(SQLiteDatabase database) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
    }

    /**
     * Language 1 matches Hindi words and returns their Bengali meanings. Any other value matches
     * Bengali and returns Hindi. Columns are meaning, POS, Hindi_Id, Bengali_Id, ordered by POS.
     * The keyword is bound as a LIKE pattern with no added wildcards, so it matches the whole word
     * unless the caller includes % or _.
     */
    public Cursor search(int language, String keyword) {
        SQLiteDatabase db = this.getReadableDatabase();
        String[] selectionArgs = new String[]{keyword};
        if (language == 1){
            String sql = "select  M.Bengali, EM.POS, EM.Hindi_Id, EM.Bengali_Id from "
                    + "tblHindi as E join tblHindiBengali as EM on (E.Hindi_Id = EM.Hindi_Id) "
                    + "join tblBengali as M on (EM.Bengali_Id = M.Bengali_Id) "
                    + "where E.Hindi like ? order by EM.POS asc";
            return db.rawQuery(sql, selectionArgs);
        }else {
            String sql = "select  E.Hindi, EM.POS, EM.Hindi_Id, EM.Bengali_Id from "
                    + "tblBengali as M join tblHindiBengali as EM on (M.Bengali_Id = EM.Bengali_Id) "
                    + "join tblHindi as E on (EM.Hindi_Id = E.Hindi_Id) "
                    + "where M.Bengali like ? order by EM.POS asc";
            return db.rawQuery(sql, selectionArgs);
        }
    }

    /**
     * Lists the Bengali meanings of one Hindi entry by id, with columns Bengali, POS, Hindi. An
     * unknown id gives an empty cursor.
     */
    public Cursor search(int id) {
        SQLiteDatabase db = this.getReadableDatabase();
        String sql = "select M.Bengali, EM.POS, E.Hindi from tblHindi as E "
                + "join tblHindiBengali as EM on (E.Hindi_Id = EM.Hindi_Id) "
                + "join tblBengali as M on (EM.Bengali_Id = M.Bengali_Id) "
                + "where E.Hindi_Id = ? " + "order by EM.POS asc";
        // Selection arguments are strings, so the id is passed as text.
        String[] selectionArgs = new String[]{String.valueOf(id)};
        return db.rawQuery(sql, selectionArgs);
    }

    /**
     * Language 1 lists other Hindi words sharing Bengali id and pos, excluding hindiId;
     * otherwise lists other Bengali words for Hindi id hindiId, excluding id. The int values are
     * written straight into the SQL text.
     */
    public Cursor synonym(int language, int hindiId, int id, int pos) {
        SQLiteDatabase db = this.getReadableDatabase();
        String sql;
        // Example: hindiId 5, id 9, pos 2 lists the Hindi words linked to Bengali 9 as POS 2,
        // except word 5. Every value is an int, so each one becomes a plain numeric literal in the
        // SQL.
        if (language == 1) {
            sql = "select Hindi from tblHindi where Hindi_Id in (select Hindi_Id from tblHindiBengali "
                    + "where Bengali_Id = " + id + " and pos = " + pos + " and Hindi_Id != " + hindiId + ")";
            return db.rawQuery(sql, null);
        } else {
            // Example: hindiId 5, id 9, pos 2 lists the Bengali words linked to Hindi 5 as POS 2,
            // except Bengali 9.
            sql = "select Bengali from tblBengali "
                    + "where Bengali_Id in "
                    + "(select Bengali_Id from tblHindiBengali "
                    + "where Bengali_Id != " + id + " and pos = " + pos + " and Hindi_Id = " + hindiId + ")";
            return db.rawQuery(sql, null);
        }
    }
}
