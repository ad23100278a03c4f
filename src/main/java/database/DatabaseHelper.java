/*
 * SQLite store with one index table, alldocs, and one page table per document. createDocument
 * makes both the page table and the alldocs row. addPage and the page queries reach the page table
 * through table(). renameDocument keeps alldocs names, folder links and the table name in step. A
 * folder is an alldocs entry whose name other rows hold in parentFolder; top-level rows have an
 * empty parentFolder.
 */
package database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

import model.DocumentItem;

/**
 * Keeps the documents: table alldocs lists them (id, name, date, category, parentFolder), and each
 * document has a table of its pages (imgname, imgnote, imgpath) named by its name without spaces.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    public DatabaseHelper(Context context) {
        // Version 1 of documents.db. onCreate runs only when the database is first created, so
        // page tables are made later, one per document.
        super(context, "documents.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE alldocs (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, date TEXT,"
                + " category TEXT, parentFolder TEXT NOT NULL DEFAULT '')");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Maps a document name to its quoted page-table name. Spaces are dropped and the result is
     * wrapped in double quotes, so the name is read as an identifier. For example, My Scan becomes
     * "MyScan", and My Scan and MyScan share one table.
     */
    private static String table(String name) {
        return "\"" + name.replace(" ", "") + "\"";
    }

    /**
     * Adds a top-level entry to alldocs and creates its page table.
     */
    public void createDocument(String name, String date, String category) {
        SQLiteDatabase db = getWritableDatabase();
        // IF NOT EXISTS makes a repeat name, or one differing only in spaces, reuse the existing
        // table. The alldocs insert below still adds a new row each time.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + table(name)
                + " (id INTEGER PRIMARY KEY AUTOINCREMENT, imgname TEXT, imgnote TEXT, imgpath TEXT)");
        ContentValues values = new ContentValues();
        values.put("name", name);
        values.put("date", date);
        values.put("category", category);
        db.insert("alldocs", null, values);
    }

    /**
     * Appends a page. Its autoincrement id fixes page order for getGroupDocs. imgnote is not set
     * here, so getNote returns null for a new page.
     */
    public void addPage(String document, String imageName, String path) {
        ContentValues values = new ContentValues();
        values.put("imgname", imageName);
        values.put("imgpath", path);
        // document may be given with or without spaces, because table() normalizes it.
        getWritableDatabase().insert(table(document), null, values);
    }

    /**
     * The entries that are not inside a folder, in the order they were added.
     */
    public ArrayList<DocumentItem> getDocuments() {
        ArrayList<DocumentItem> list = new ArrayList<>();
        // The empty string matches the column default and selects the top-level rows. Ordering by
        // id gives insertion order.
        try (Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT id, name, date, category, parentFolder FROM alldocs WHERE parentFolder = ? ORDER BY id",
                new String[]{""})) {
            while (cursor.moveToNext()) {
                DocumentItem item = new DocumentItem();
                // Column indexes follow the SELECT list, not the table layout.
                item.id = cursor.getInt(0);
                item.name = cursor.getString(1);
                item.date = cursor.getString(2);
                item.category = cursor.getString(3);
                item.parentFolder = cursor.getString(4);
                list.add(item);
            }
        }
        return list;
    }

    /**
     * The pages of a document, in page order; tableName is its name without spaces.
     */
    public ArrayList<DocumentItem> getGroupDocs(String tableName) {
        ArrayList<DocumentItem> pages = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT id, imgname, imgpath FROM " + table(tableName) + " ORDER BY id", null)) {
            while (cursor.moveToNext()) {
                DocumentItem page = new DocumentItem();
                page.id = cursor.getInt(0);
                page.name = cursor.getString(1);
                page.path = cursor.getString(2);
                pages.add(page);
            }
        }
        return pages;
    }

    /**
     * The saved note of one page, or null when it has none.
     */
    public String getNote(String tableName, String imageName) {
        try (Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT imgnote FROM " + table(tableName) + " WHERE imgname = ?", new String[]{imageName})) {
            // When several pages share an imgname, the first row SQLite returns wins. A stored
            // null note also comes back as null.
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    /**
     * Renames an entry: its alldocs row, the folder name of the entries inside it and its page
     * table.
     */
    public void renameDocument(Context context, String oldName, String newName) {
        SQLiteDatabase db = getWritableDatabase();
        // The row's own name changes first. The entries inside the old folder are then pointed at
        // the new name, so the folder keeps its contents.
        db.execSQL("UPDATE alldocs SET name = ? WHERE name = ?", new Object[]{newName, oldName});
        db.execSQL("UPDATE alldocs SET parentFolder = ? WHERE parentFolder = ?", new Object[]{newName, oldName});
        // Skipped when the names differ only in spaces, since both map to one table and there is
        // nothing to rename.
        if (!table(oldName).equals(table(newName))) {
            db.execSQL("ALTER TABLE " + table(oldName) + " RENAME TO " + table(newName));
        }
    }

    /**
     * Moves one row by id into a folder. Passing an empty string puts it back at the top level,
     * where getDocuments finds it.
     */
    public void moveDocument(int id, String folder) {
        getWritableDatabase().execSQL("UPDATE alldocs SET parentFolder = ? WHERE id = ?", new Object[]{folder, id});
    }
}
