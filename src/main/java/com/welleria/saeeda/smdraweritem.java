/*
 * Builds entries for a material navigation drawer and appends each one to a shared drawer builder.
 * The caller hands in a builder through _initialize, which replaces the one that _class_globals
 * created. Each add method makes a primary, secondary or section item, sets its optional
 * properties, and passes it to _additemtodrawer. That method wraps the item in a one-element
 * IDrawerItem array and calls the builder's addDrawerItems by reflection, so items appear in the
 * order the add methods are called. _initialize must run first, since until then ba and _mdb are
 * null.
 */
package com.welleria.saeeda;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.samples.httputils2.httputils2service;

public class smdraweritem extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static and so shared by every instance: the first instance fills it from reflection, and
     * later instances reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA is created only on the first call, so a repeated _initialize keeps the same one.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.welleria.saeeda.smdraweritem");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Either branch runs _class_globals, which resets _mdb to a fresh builder that _initialize
        // then overwrites.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.welleria.saeeda.smdraweritem.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
 public com.maximussoft.msmaterialdrawer.MSMaterialDrawerBuilder _mdb = null;
 public httputils2service _httputils2service = null;
 public main _main = null;
 public activity2 _activity2 = null;
 public pushejsonservice _pushejsonservice = null;
 public pushe _pushe = null;
public String  _class_globals() throws Exception{
// Default builder, replaced by the caller's builder in _initialize.
_mdb = new com.maximussoft.msmaterialdrawer.MSMaterialDrawerBuilder();
return "";
}
public String  _additemtodrawer(Object _draweritem) throws Exception{
anywheresoftware.b4j.object.JavaObject _iditemarray = null;
anywheresoftware.b4j.object.JavaObject _jomdb = null;
_iditemarray = new anywheresoftware.b4j.object.JavaObject();
_jomdb = new anywheresoftware.b4j.object.JavaObject();
_jomdb.setObject(_mdb.getObject());
 // the builder expects an IDrawerItem[] holding the single item
_iditemarray.InitializeArray("com.mikepenz.materialdrawer.model.interfaces.IDrawerItem",new Object[]{_draweritem});
// Each call appends exactly one item, so the drawer order follows the call order.
_jomdb.RunMethod("addDrawerItems",new Object[]{_iditemarray.getObject()});
return "";
}
public String  _addprimarydraweritem(String _name,Object _iconbitmap,Object _primarymaterialicon,String _badge,boolean _enabled,int _id,String _description,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _textfont) throws Exception{
com.maximussoft.msmaterialdrawer.MSPrimaryDrawerItem _newprimaryitem = null;
anywheresoftware.b4j.object.JavaObject _primarymdi = null;
_newprimaryitem = new com.maximussoft.msmaterialdrawer.MSPrimaryDrawerItem();
_newprimaryitem.Initialize(ba);
 // reflective access for properties the wrapper does not expose
_primarymdi = new anywheresoftware.b4j.object.JavaObject();
_primarymdi.setObject(_newprimaryitem.getObject());
_newprimaryitem.setName(_name);
// An empty description leaves the item without one; _description must not be null, because equals
// is called on it.
if ((_description).equals("") == false) { 
_primarymdi.RunMethod("setDescription",new Object[]{_description});};
if (_iconbitmap!= null) { 
// The icon must be a Drawable, otherwise this cast throws ClassCastException.
_newprimaryitem.setIcon((android.graphics.drawable.Drawable)(_iconbitmap));};
if (_primarymaterialicon!= null) { 
_primarymdi.RunMethod("withSelectedIcon",new Object[]{_primarymaterialicon});};
_newprimaryitem.setBadge(_badge);
_newprimaryitem.setEnabled(_enabled);
// The identifier is set as given, with no uniqueness check against earlier items.
_newprimaryitem.setIdentifier(_id);
if (_textfont!= null) { 
_primarymdi.RunMethod("withTypeface",new Object[]{_textfont.getObject()});};
// The underlying library object is passed, not the wrapper, because the builder's array is typed
// as IDrawerItem.
_additemtodrawer(_newprimaryitem.getObject());
return "";
}
public String  _addsecondarydraweritem(String _name,Object _iconbitmap,Object _primarymaterialicon,String _badge,boolean _enabled,int _id,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _textfont) throws Exception{
com.maximussoft.msmaterialdrawer.MSSecondaryDrawerItem _newitem = null;
anywheresoftware.b4j.object.JavaObject _secondarymdi = null;
_newitem = new com.maximussoft.msmaterialdrawer.MSSecondaryDrawerItem();
_newitem.Initialize(ba);
// Same steps as the primary item, minus the description.
_newitem.setName(_name);
if (_iconbitmap!= null) { 
_newitem.setIcon((android.graphics.drawable.Drawable)(_iconbitmap));};
 // reflective access for properties the wrapper does not expose
_secondarymdi = new anywheresoftware.b4j.object.JavaObject();
_secondarymdi.setObject(_newitem.getObject());
if (_primarymaterialicon!= null) { 
_secondarymdi.RunMethod("withSelectedIcon",new Object[]{_primarymaterialicon});};
_newitem.setBadge(_badge);
_newitem.setEnabled(_enabled);
_newitem.setIdentifier(_id);
if (_textfont!= null) { 
_secondarymdi.RunMethod("withTypeface",new Object[]{_textfont.getObject()});};
_additemtodrawer(_newitem.getObject());
return "";
}
public String  _addsectiondraweritem(String _text,boolean _divider,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _textfont) throws Exception{
anywheresoftware.b4j.object.JavaObject _newsection = null;
_newsection = new anywheresoftware.b4j.object.JavaObject();
// Built by reflection with no constructor arguments, since no wrapper is used for section items.
_newsection.InitializeNewInstance("com.mikepenz.materialdrawer.model.SectionDrawerItem",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
_newsection.RunMethod("setName",new Object[]{_text});
_newsection.RunMethod("setDivider",new Object[]{_divider});
if (_textfont!= null) { 
_newsection.RunMethod("withTypeface",new Object[]{_textfont.getObject()});};
_additemtodrawer(_newsection.getObject());
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,com.maximussoft.msmaterialdrawer.MSMaterialDrawerBuilder _msmdb) throws Exception{
innerInitialize(_ba);
// Items added after this go to the caller's builder.
_mdb = _msmdb;
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Only the sender is recorded; every sub name reports not found, so nothing is dispatched through
// this delegator.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
