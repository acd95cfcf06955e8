// Stand-in for yuku.alkitab.model.FootnoteEntry (Alkitab, not published): the text of one footnote.
package yuku.alkitab.model;

public class FootnoteEntry {
	public String content;
}
