package jp.talveren.newsnikoi.plugin;

/**
 * A popup's outer margins, in the order left, top, right, bottom.
 */
public class MarginParam {
	public int left;
	public int top;
	public int right;
	public int bottom;

	public MarginParam(int left, int top, int right, int bottom) {
		this.left = left;
		this.top = top;
		this.right = right;
		this.bottom = bottom;
	}
}
