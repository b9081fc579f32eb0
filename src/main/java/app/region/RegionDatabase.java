/*
 * Provides read access to a region SQLite database shipped in the app's assets. The constructor
 * copies regions.db from assets into the app data directory's databases folder when no copy exists
 * there yet. It then opens that file and keeps the connection in the public db field. queryRegions
 * runs caller-written SQL against db and turns each row into a RegionBean. close releases the
 * connection, so call it only after the last query.
 */
package app.region;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.support.v4.content.ContextCompat;

import com.velnevia.apartment.butler.data.ao.RegionBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * description:地区数据库
 *
 */

public final class RegionDatabase {

    public SQLiteDatabase db;

    public RegionDatabase(Context context) {
        File dataDir = ContextCompat.getDataDir(context);
        String dirPath = (dataDir != null ? dataDir.getAbsolutePath() : null) + "/databases";
        String path = dirPath + "/regions.db";
        File file = new File(path);
        // 首次使用时从 assets 复制数据库
        if (!file.exists()) {
            File dir = new File(dirPath);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            InputStream in = null;
            FileOutputStream out = null;
            try {
                in = context.getAssets().open("regions.db");
                out = new FileOutputStream(file);
                byte[] buffer = new byte[2048];
                int readBytes;
                // Copies in 2048-byte chunks until read returns -1 at end of stream; a 5000-byte
                // asset takes reads of 2048, 2048 and 904 bytes, then -1.
                do {
                    readBytes = in.read(buffer);
                    if (readBytes > 0)
                        out.write(buffer, 0, readBytes);
                } while (readBytes > 0);
                out.flush();
                out.close();
                in.close();
            } catch (IOException ioe) {
                ioe.printStackTrace();
                // Removing the partial copy makes the exists check fail next time, so a later
                // construction retries the copy instead of opening a truncated file.
                file.delete();
                dir.delete();
            } finally {
                // Closes both streams whether the copy succeeded or threw.
                try {
                    if (out != null) out.close();
                } catch (IOException ignored) {
                }
                try {
                    if (in != null) in.close();
                } catch (IOException ignored) {
                }
            }
        }
        db = SQLiteDatabase.openOrCreateDatabase(new File(path), null);
    }

    /**
     * 查询地区信息
     *
     * @return 结果
     */
    public final List<RegionBean> queryRegions(String sqlStr) {
        if (db == null)
            return null;
        List<RegionBean> datas = new ArrayList<>();
        // sqlStr goes to SQLite unchanged with no bound arguments, and it must select the columns
        // Code, ParentCode, Name, ShortName, PinYin, Level, Lng and Lat read below; with no
        // matching rows the returned list is empty.
        Cursor mCursor = db.rawQuery(sqlStr, null);
        while (mCursor.moveToNext()) {
            int code = mCursor.getInt(mCursor.getColumnIndex("Code"));
            int parentCode = mCursor.getInt(mCursor.getColumnIndex("ParentCode"));

            String name = mCursor.getString(mCursor.getColumnIndex("Name"));
            String shortName = mCursor.getString(mCursor.getColumnIndex("ShortName"));
            String pinYin = mCursor.getString(mCursor.getColumnIndex("PinYin"));

            int level = mCursor.getInt(mCursor.getColumnIndex("Level"));

            double lng = mCursor.getDouble(mCursor.getColumnIndex("Lng"));
            double lat = mCursor.getDouble(mCursor.getColumnIndex("Lat"));
            // RegionBean takes lat before lng, the reverse of the order they are read in.
            RegionBean bean = new RegionBean(code, parentCode, level, name, shortName, pinYin, lat, lng);
            datas.add(bean);
        }
        mCursor.close();
        return datas;
    }

    /**
     * 关闭
     */
    public final void close() {
        if (db != null) {
            db.close();
        }
    }

}
