/*
 * Opens a prebuilt dictionary file read-write and runs prefix searches on its Hindi or Bengali
 * word lists. It opens the file at getDatabasePath(DBNAME) directly instead of going through the
 * helper. getListWord calls openDatabase itself, which reuses a handle that is still open.
 */
package epa.epu.hinditobengalidictionary.model;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {
    public static final String DBNAME = "HindiToBengali.db";
    public static final String DBLOCATION = "/data/data/epa.epu.hinditobengalidictionary/databases/";
    private Context mContext;
    private SQLiteDatabase mDatabase;


    public DatabaseHelper(Context context) {
        super(context, DBNAME, null, 1);
        this.mContext = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }


    public void openDatabase() {
        String dbPath = mContext.getDatabasePath(DBNAME).getPath();
        if (mDatabase != null && mDatabase.isOpen()) {
            return;
        }
        // Without the CREATE flag this throws if no file exists at that path.
        mDatabase = SQLiteDatabase.openDatabase(dbPath, null, SQLiteDatabase.OPEN_READWRITE);

    }

    public void closeDatabase() {
        if (mDatabase != null) {
            mDatabase.close();
        }
    }

    public Cursor getListWord(String keyword, int language) {
        Cursor cursor = null;
        // Any failure, including a missing file, is printed, and the method returns null.
        try {
            openDatabase();
            // Blank input returns null, which WordAdapter.getItemCount counts as zero rows.
            if (keyword.trim().equals("")) {
                return null;
            }
            String likeKeyWord = keyword + "%";
            String[] selectionArgs = new String[]{likeKeyWord};
            // Column 0 tags the language (1 for Hindi, 2 for Bengali), and column 1 holds the word
            // that WordAdapter shows. For example, "ab" becomes the pattern "ab%". Any other
            // language value returns null.
            if (language == 0) {
                String sql = "select 1, Hindi from tblHindi where Hindi like ? order by Hindi asc";
                cursor = mDatabase.rawQuery(sql, selectionArgs);
            } else if (language == 1) {
                String sql = "select 2, Bengali from tblBengali where Bengali like ? order by Bengali asc";
                cursor = mDatabase.rawQuery(sql, selectionArgs);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cursor;
    }
}
