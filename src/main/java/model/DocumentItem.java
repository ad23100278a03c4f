/*
 * A plain holder shared by both row kinds. Fields a query does not fill keep Java defaults.
 */
package model;

/**
 * One entry of the main list (name, date, category, parentFolder) or one page of a document
 * (id, name, path).
 */
public class DocumentItem {
    public int id;
    public String name;
    public String date;
    public String category;
    public String parentFolder;
    public String path;
}
