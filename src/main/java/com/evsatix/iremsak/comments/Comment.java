/*
 * Plain mutable holder for a comment's ids, author, text and line count.
 */
package com.evsatix.iremsak.comments;

public class Comment {

    public int id, parentId;
    public String username;
    public String text;
    public String profileUrl;
    public int linesCount;
}
