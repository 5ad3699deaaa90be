// Stand-in for the bottomdialog library's Item: one entry (id, title, icon) of a bottom sheet.
package bottomdialog;

import android.graphics.drawable.Drawable;

public class Item {
	private int id;
	private String title;
	private Drawable icon;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public Drawable getIcon() {
		return icon;
	}

	public void setIcon(Drawable icon) {
		this.icon = icon;
	}
}
