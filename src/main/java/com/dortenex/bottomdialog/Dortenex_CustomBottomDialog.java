/*
 * Wraps a styled bottom sheet dialog for B4A code. Initialize keeps the bridge and event name and
 * creates the dialog, so it must come first. title and addItem pass extra font, position and size
 * arguments through to the dialog, and the background setters forward a colour or drawable. Show
 * registers the listener that turns each selection into an event and then displays the dialog.
 */
package com.dortenex.bottomdialog;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import anywheresoftware.b4a.BA;

import bottomdialog.CustomBottomDialog1;
import bottomdialog.Item;

@BA.ShortName("CustomBottomDialog")
@BA.Author("Example Author")
@BA.Version(1.80f)
@BA.ActivityObject
public class Dortenex_CustomBottomDialog
{
	private BA bridge;
	private String EventName;
	private Item item1;
	private CustomBottomDialog1 customDialog;
		
	public void Initialize(BA ba,String eventName)
	{
		this.bridge = ba;
		this.EventName = eventName;
		
		customDialog = new CustomBottomDialog1(ba.context);
	}
	public void title(String text,int posi,int Aina,float size)
	{
		customDialog.title(text,posi,Aina,size);
	}
	public void cancelable(boolean b)
	{
		customDialog.cancelable(b);
	}
	public void canceledOnTouchOutside(boolean b)
	{
		customDialog.canceledOnTouchOutside(b);
	}
	public void Show()
	{
		customDialog.setOnItemSelectedListener(new CustomBottomDialog1.OnItemSelectedListener() {
			@Override
			public boolean onItemSelected(int i) {
				// The name is lowered before lookup, so an event name "Menu" raises
				// menu_onitemsclick carrying the selected value i. A missing sub means no event is
				// raised.
				if (bridge.subExists(EventName.toLowerCase() + "_onitemsclick"))
				{
					bridge.raiseEventFromDifferentThread(bridge.context, null, 0,EventName.toLowerCase() + "_onitemsclick", true, new Object[]{i});
				}
				return false;
			}
		});
		
		customDialog.show();
	}
	
	public void dismiss()
	{
		customDialog.dismiss();
	}

	/**
	 * Each call replaces item1, which getId reads later.
	 */
	public Item item(String title, Drawable icon, int id) {
		item1 = new Item();
		item1.setTitle(title);
		item1.setIcon(icon);
		item1.setId(id);

		return item1;
	}
	
	public void addItem(Item item, int Index, Boolean enable,Typeface fonts,int posi,int size,Float space_size) {
		customDialog.addItem(item,Index,enable,fonts,posi,size,space_size);
	}

	/**
	 * Reads item1, which holds the last Item built by item and is null before the first item call.
	 */
	public int getId() {
		return item1.getId();
	}
	
	/**
	 * Forwards the colour value unchanged to the dialog's BackgroundColor.
	 */
	public void setBackgroundColor(int color){
		customDialog.BackgroundColor(color);
	}
	
	public void setBackgroundDrawable(Drawable drawable){
		customDialog.BackgroundDrawable(drawable);
	}
	
}
