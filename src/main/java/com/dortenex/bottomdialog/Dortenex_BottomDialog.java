/*
 * Exposes a bottom sheet dialog to B4A code. Initialize stores the bridge and event name and
 * creates the dialog, so it must run before any other call. The other methods forward to that
 * dialog, item builds the Item objects for addItem, and Show attaches a selection listener before
 * displaying the dialog.
 */
package com.dortenex.bottomdialog;

import android.graphics.drawable.Drawable;

import anywheresoftware.b4a.BA;

import bottomdialog.BottomDialog;
import bottomdialog.Item;

@BA.ShortName("BottomDialog")
@BA.Author("Example Author")
@BA.ActivityObject
public class Dortenex_BottomDialog
{
	private BA bridge;
	private String EventName;
	private Item item1;
	private BottomDialog bottomDialog;
		
	public void Initialize(BA ba,String eventName)
	{
		this.bridge = ba;
		this.EventName = eventName;
		
		bottomDialog = new BottomDialog(ba.context);
	}
	public void title(String textTitle , int posi)
	{
		bottomDialog.title(textTitle,posi);
	}
	public void cancelable(boolean b)
	{
		bottomDialog.cancelable(b);
	}
	public void canceledOnTouchOutside(boolean b)
	{
		bottomDialog.canceledOnTouchOutside(b);
	}
	public void Show()
	{
		bottomDialog.setOnItemSelectedListener(new BottomDialog.OnItemSelectedListener() {
			@Override
			public boolean onItemSelected(int i) {
				// The event name is lowered before lookup, so an event name "Menu" targets
				// menu_onitemsclick with the selected value i. Nothing is raised when that sub is
				// absent.
				if (bridge.subExists(EventName.toLowerCase() + "_onitemsclick"))
				{
					bridge.raiseEventFromDifferentThread(bridge.context, null, 0,EventName.toLowerCase() + "_onitemsclick", true, new Object[]{i});
				}
				
				return false;
			}
		});
		
		bottomDialog.show();
	}
	
	public void dismiss()
	{
		bottomDialog.dismiss();
	}

	public Item item(String title, Drawable icon, int id) {
		item1 = new Item();
		item1.setTitle(title);
		item1.setIcon(icon);
		item1.setId(id);

		return item1;
	}
	
	public void addItem(Item item, int Index, Boolean enable) {
		bottomDialog.addItem(item,Index,enable);
	}

	/**
	 * Returns the id of the Item most recently built by item, not of the selected entry. item1
	 * stays null until item has been called.
	 */
	public int getId() {
		return item1.getId();
	}
	
	
}
