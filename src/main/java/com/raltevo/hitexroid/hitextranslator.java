/*
 * Wraps HTTP requests to translation, dictionary, language-list and pronunciation services behind
 * one shared httpjob, and hands parsed results back to a caller-supplied object. Each request
 * method cleans or escapes its text, names the shared job, and starts a download. _jobdone then
 * branches on that job name, parses the body, and delivers results with CallSubDelayed to the sub
 * named by the event prefix plus a fixed suffix, when that sub exists. _initialize must run before
 * any request method, since it creates the BA and resets every field through class_globals.
 * Pronunciation audio is saved in the internal cache and played from there.
 */
package com.raltevo.hitexroid;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Because one _httpjob field is reused, starting a second request before the first finishes
 * re-initializes that same job. The remembered _word1, _us1 and _mp31 are overwritten the same
 * way.
 */
public class hitextranslator extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Shared by every instance; filled once from the first instance's class and then passed to
     * each later BA.
     */
    private static HashMap<String, Method> htSubs;

    /**
     * The BA is created only on the first call. The class_globals step below runs on every call,
     * so re-initializing resets all lists, strings and flags.
     */
    private void innerInitialize(BA ba) throws Exception {
        if (this.ba == null) {
            this.ba = new BA(ba, this, htSubs, "com.raltevo.hitexroid.hitextranslator");
            if (htSubs == null) {
                this.ba.loadHtSubs(getClass());
                htSubs = this.ba.htSubs;
            }
        }
        // Both paths run _class_globals. In shell mode it is invoked reflectively on this
        // instance; otherwise it is raised as the class_globals event.
        if (BA.isShellModeRuntimeCheck(this.ba)) {
            getClass().getMethod("_class_globals", hitextranslator.class).invoke(this, new Object[]{null});
        } else {
            this.ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Single job object reused by every request method; its job name is the only thing _jobdone uses
 * to pick a parser.
 */
public anywheresoftware.b4a.samples.httputils2.httpjob _httpjob = null;
/**
 * _mcallback and _mevent are set by _initialize. Each result is delivered to the sub named _mevent
 * plus a suffix such as "_GoogleTranslate" on _mcallback.
 */
public Object _mcallback = null;
public String _mevent = "";
public String _mtext = "";
public anywheresoftware.b4a.objects.collections.JSONParser _json = null;
public anywheresoftware.b4a.objects.collections.Map _map = null;
public ir.sparhamahmadi.utils.langdetet.LanguageDetector _sp = null;
public ir.sparhamahmadi.utils.langdetet.ArabicUtilities _sparabic = null;
/**
 * Filled by the Glosbe branch of _jobdone. _first and _second receive the two sides of each
 * GlosbeMemory example. _languages and _languagesname are parallel lists of codes and names.
 */
public anywheresoftware.b4a.objects.collections.List _translatedlist = null;
public anywheresoftware.b4a.objects.collections.List _list = null;
public anywheresoftware.b4a.objects.collections.List _first = null;
public anywheresoftware.b4a.objects.collections.List _second = null;
public anywheresoftware.b4a.objects.collections.List _languages = null;
public anywheresoftware.b4a.objects.collections.List _languagesname = null;
public adr.stringfunctions.stringfunctions _de = null;
/**
 * Path segments of the pronunciation URL built in _playpronunciation.
 */
public String _m1 = "";
public String _m2 = "";
public String _m3 = "";
public String _m4 = "";
public anywheresoftware.b4a.objects.MediaPlayerWrapper _media = null;
/**
 * _word1, _mp31 and _us1 remember the last pronunciation request so that _jobdone can rebuild the
 * cache file name when the audio arrives.
 */
public String _word1 = "";
public boolean _mp31 = false;
public boolean _us1 = false;
public anywheresoftware.b4a.samples.httputils2.httputils2service _httputils2service = null;
/**
 * Deletes every file listed in the internal cache directory, not only saved pronunciations. On an
 * empty directory the limit is -1, so the loop does not run.
 */
public String  _clean_pronunciationcache() throws Exception{
anywheresoftware.b4a.objects.collections.List _fl = null;
_fl = anywheresoftware.b4a.keywords.Common.File.ListFiles(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache());
{
final int step3 = 1;
final int limit3 = _fl.getSize()-1;
int _i = 0;
for (;_i <= limit3 ;_i = _i + step3 ) {
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache(),BA.ObjectToString(_fl.Get(_i)));
 }
};
return "";
}
/**
 * Runs from innerInitialize on every initialization, replacing every object and clearing every
 * string and flag.
 */
public String  _class_globals() throws Exception{
_httpjob = new anywheresoftware.b4a.samples.httputils2.httpjob();
_mcallback = new Object();
_mevent = "";
_mtext = "";
_json = new anywheresoftware.b4a.objects.collections.JSONParser();
_map = new anywheresoftware.b4a.objects.collections.Map();
_sp = new ir.sparhamahmadi.utils.langdetet.LanguageDetector();
_sparabic = new ir.sparhamahmadi.utils.langdetet.ArabicUtilities();
_translatedlist = new anywheresoftware.b4a.objects.collections.List();
_list = new anywheresoftware.b4a.objects.collections.List();
_first = new anywheresoftware.b4a.objects.collections.List();
_second = new anywheresoftware.b4a.objects.collections.List();
_languages = new anywheresoftware.b4a.objects.collections.List();
_languagesname = new anywheresoftware.b4a.objects.collections.List();
_de = new adr.stringfunctions.stringfunctions();
_m1 = "";
_m2 = "";
_m3 = "";
_m4 = "";
_media = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_word1 = "";
_mp31 = false;
_us1 = false;
return "";
}
/**
 * Asks for the supported language list, with names in the language _lang, authenticated by
 * _apikey. The reply is parsed in the GetLanguages branch of _jobdone.
 */
public String  _getlanguages(String _lang,String _apikey) throws Exception{
_httpjob._initialize(ba,"GetLanguages",this);
_httpjob._download("https://www.googleapis.com/language/translate/v2/languages?key="+_apikey+"&q=shake&source=en&target="+_lang);
return "";
}
/**
 * Only spaces are escaped, and the text is lowercased afterwards; for example "Good Morning"
 * becomes "good%20morning". The result list is emptied before the request so that the Glosbe
 * branch of _jobdone fills it from this response alone.
 */
public String  _glosbetranslate(String _source,String _dest,String _string) throws Exception{
if ((_string).contains(" ")) { 
_string = _string.replace(" ","%20");};
_string = _string.toLowerCase();
_source = _source.toLowerCase();
_dest = _dest.toLowerCase();
_translatedlist.Initialize();
_httpjob._initialize(ba,"Glosbe",this);
// The request URL starts with the result of _de._vv3 on a fixed literal. The source code, a second
// _de._vv3 result, the phrase and "&pretty=true" follow it.
_httpjob._download(_de._vv3("\u00bc\u00ec\u00ee\u00f1\u00e5\u00be\u00e4\u00f3\u00e0\u00eb\u00f2\u00ed\u00e0\u00f1\u00f3\u00ae\u00e8\u00ef\u00e0\u00e6\u00ae\u00ec\u00ee\u00e2\u00ad\u00e4\u00e1\u00f2\u00ee\u00eb\u00e6\u00ae\u00ae\u00b9\u00f2\u00ef\u00f3\u00f3\u00e7")+_source+"&dest="+_dest+_de._vv3("\u00bc\u00e4\u00f2\u00e0\u00f1\u00e7\u00ef\u00a5\u00ed\u00ee\u00f2\u00e9\u00bc\u00f3\u00e0\u00ec\u00f1\u00ee\u00e5\u00a5")+_string+"&pretty=true");
return "";
}
/**
 * Clears _first and _second before the request, because the GlosbeMemory branch of _jobdone
 * appends to them. A _page of 0 is sent as 1; any other value is sent unchanged.
 */
public String  _glosbetranslatememory(String _source,String _dest,String _string,int _page) throws Exception{
String _phrase = "";
_first.Initialize();
_second.Initialize();
_phrase = _string;
if ((_phrase).contains(" ")) { 
_phrase = _phrase.replace(" ","%20");};
_phrase = _phrase.toLowerCase();
_source = _source.toLowerCase();
_dest = _dest.toLowerCase();
_translatedlist.Initialize();
_httpjob._initialize(ba,"GlosbeMemory",this);
if (_page==0) { 
_page = 1;};
_httpjob._download(_de._vv3("\u00bc\u00ec\u00ee\u00f1\u00e5\u00be\u00ec\u00f3\u00ae\u00e8\u00ef\u00e0\u00e6\u00ae\u00ec\u00ee\u00e2\u00ad\u00e4\u00e1\u00f2\u00ee\u00eb\u00e6\u00ae\u00ae\u00b9\u00f2\u00ef\u00f3\u00f3\u00e7")+_source+"&dest="+_dest+"&format=json&phrase="+_phrase+"&page="+BA.NumberToString(_page)+"&pretty=true");
return "";
}
/**
 * Escapes the text into _mtext. A raw "%" becomes U+066A first, so it cannot be read as an escape.
 * A double quote becomes an apostrophe, ";" becomes ",", and "&" becomes "and". Brackets,
 * parentheses and spaces then become percent escapes. For example "Tom & Jerry (1)" becomes
 * "Tom%20and%20Jerry%20%281%29".
 */
public String  _googletranslate(String _source,String _dest,String _string) throws Exception{
_mtext = _string;
_mtext = _mtext.replace(anywheresoftware.b4a.keywords.Common.QUOTE,"'");
_source = _source.toLowerCase();
_dest = _dest.toLowerCase();
_mtext = _mtext.replace("%","\u066a");
_mtext = _mtext.replace("’","");
_mtext = _mtext.replace("‘","");
_mtext = _mtext.replace(";",",");
_mtext = _mtext.replace("&","and");
_mtext = _mtext.replace("(","%28");
_mtext = _mtext.replace(")","%29");
_mtext = _mtext.replace("[","%5B");
_mtext = _mtext.replace("]","%5D");
_mtext = _mtext.replace(" ","%20");
_mtext = _mtext.replace(anywheresoftware.b4a.keywords.Common.CRLF,"%20");
// The job is named YandexTranslate here and is re-initialized as GoogleTranslate only on the
// branches that need it. Both names end up delivering to the _GoogleTranslate event.
_httpjob._initialize(ba,"YandexTranslate",this);
// Source "ar" and "fa" go to the same _de._vv3-derived base with "&lang=ar-" or "&lang=fa-" plus
// the target. Source "auto" is routed by checking the already-escaped text. Any other source goes
// to the GoogleTranslate request.
if ((_source).equals("ar")) { 
_httpjob._download(_de._vv3("\u00bc\u00f3\u00f7\u00e4\u00f3\u00a5\u00e3\u00b2\u00e1\u00e0\u00b1\u00e1\u00af\u00e5\u00e3\u00e1\u00b2\u00af\u00b6\u00e0\u00b2\u00e1\u00b1\u00af\u00b7\u00b2\u00b7\u00b3\u00e3\u00b7\u00b3\u00e2\u00e2\u00e5\u00e4\u00e1\u00e1\u00b2\u00b8\u00b1\u00b2\u00b7\u00b8\u00b4\u00b1\u00b2\u00ad\u00e4\u00b3\u00e2\u00e3\u00e2\u00e5\u00af\u00b6\u00e1\u00e4\u00b5\u00b8\u00b8\u00b4\u00e5\u00b6\u00ad\u00d9\u00b8\u00b3\u00b0\u00b3\u00b8\u00af\u00d3\u00b4\u00b0\u00b2\u00af\u00b5\u00b0\u00af\u00b1\u00ad\u00b0\u00ad\u00b0\u00ad\u00eb\u00f2\u00ed\u00f1\u00f3\u00bc\u00f8\u00e4\u00ea\u00a5\u00ae\u00be\u00e4\u00f3\u00e0\u00eb\u00f2\u00ed\u00e0\u00f1\u00f3\u00ae\u00ed\u00ee\u00f2\u00e9\u00ad\u00f1\u00f3\u00ae\u00b4\u00ad\u00b0\u00f5\u00ae\u00e8\u00ef\u00e0\u00ae\u00f3\u00e4\u00ed\u00ad\u00f7\u00e4\u00e3\u00ed\u00e0\u00f8\u00ad\u00e4\u00f3\u00e0\u00eb\u00f2\u00ed\u00e0\u00f1\u00d3\u00ae\u00ae\u00b9\u00f2\u00ef\u00f3\u00f3\u00e7")+_mtext+"&lang=ar-"+_dest);
 }else if ((_source).equals("fa")) { 
// Spaces are already "%20" at this point, so the fixed Persian phrase is matched and replaced in
// its escaped form.
_mtext = _mtext.replace("دوست%20دارم","دوستت%20دارم");
_httpjob._download(_de._vv3("\u00bc\u00f3\u00f7\u00e4\u00f3\u00a5\u00e3\u00b2\u00e1\u00e0\u00b1\u00e1\u00af\u00e5\u00e3\u00e1\u00b2\u00af\u00b6\u00e0\u00b2\u00e1\u00b1\u00af\u00b7\u00b2\u00b7\u00b3\u00e3\u00b7\u00b3\u00e2\u00e2\u00e5\u00e4\u00e1\u00e1\u00b2\u00b8\u00b1\u00b2\u00b7\u00b8\u00b4\u00b1\u00b2\u00ad\u00e4\u00b3\u00e2\u00e3\u00e2\u00e5\u00af\u00b6\u00e1\u00e4\u00b5\u00b8\u00b8\u00b4\u00e5\u00b6\u00ad\u00d9\u00b8\u00b3\u00b0\u00b3\u00b8\u00af\u00d3\u00b4\u00b0\u00b2\u00af\u00b5\u00b0\u00af\u00b1\u00ad\u00b0\u00ad\u00b0\u00ad\u00eb\u00f2\u00ed\u00f1\u00f3\u00bc\u00f8\u00e4\u00ea\u00a5\u00ae\u00be\u00e4\u00f3\u00e0\u00eb\u00f2\u00ed\u00e0\u00f1\u00f3\u00ae\u00ed\u00ee\u00f2\u00e9\u00ad\u00f1\u00f3\u00ae\u00b4\u00ad\u00b0\u00f5\u00ae\u00e8\u00ef\u00e0\u00ae\u00f3\u00e4\u00ed\u00ad\u00f7\u00e4\u00e3\u00ed\u00e0\u00f8\u00ad\u00e4\u00f3\u00e0\u00eb\u00f2\u00ed\u00e0\u00f1\u00d3\u00ae\u00ae\u00b9\u00f2\u00ef\u00f3\u00f3\u00e7")+_mtext+"&lang=fa-"+_dest);
 }else if ((_source).equals("auto")) { 
// With source "auto", text for which isArabicWord is false and hasPersian2 is true takes the "fa"
// route. Text for which both are false takes the GoogleTranslate route with sl set to "auto". Text
// for which isArabicWord is true takes the "ar" route.
if (_sparabic.isArabicWord(_mtext)==anywheresoftware.b4a.keywords.Common.False) { 
if (_sp.hasPersian2(_mtext)==anywheresoftware.b4a.keywords.Common.True) { 
_mtext = _mtext.replace("دوست%20دارم","دوستت%20دارم");
_httpjob._download(_de._vv3("\u00bc\u00f3\u00f7\u00e4\u00f3\u00a5\u00e3\u00b2\u00e1\u00e0\u00b1\u00e1\u00af\u00e5\u00e3\u00e1\u00b2\u00af\u00b6\u00e0\u00b2\u00e1\u00b1\u00af\u00b7\u00b2\u00b7\u00b3\u00e3\u00b7\u00b3\u00e2\u00e2\u00e5\u00e4\u00e1\u00e1\u00b2\u00b8\u00b1\u00b2\u00b7\u00b8\u00b4\u00b1\u00b2\u00ad\u00e4\u00b3\u00e2\u00e3\u00e2\u00e5\u00af\u00b6\u00e1\u00e4\u00b5\u00b8\u00b8\u00b4\u00e5\u00b6\u00ad\u00d9\u00b8\u00b3\u00b0\u00b3\u00b8\u00af\u00d3\u00b4\u00b0\u00b2\u00af\u00b5\u00b0\u00af\u00b1\u00ad\u00b0\u00ad\u00b0\u00ad\u00eb\u00f2\u00ed\u00f1\u00f3\u00bc\u00f8\u00e4\u00ea\u00a5\u00ae\u00be\u00e4\u00f3\u00e0\u00eb\u00f2\u00ed\u00e0\u00f1\u00f3\u00ae\u00ed\u00ee\u00f2\u00e9\u00ad\u00f1\u00f3\u00ae\u00b4\u00ad\u00b0\u00f5\u00ae\u00e8\u00ef\u00e0\u00ae\u00f3\u00e4\u00ed\u00ad\u00f7\u00e4\u00e3\u00ed\u00e0\u00f8\u00ad\u00e4\u00f3\u00e0\u00eb\u00f2\u00ed\u00e0\u00f1\u00d3\u00ae\u00ae\u00b9\u00f2\u00ef\u00f3\u00f3\u00e7")+_mtext+"&lang=fa-"+_dest);
 }else {
_httpjob._initialize(ba,"GoogleTranslate",this);
_httpjob._download(_de._vv3("\u00bc\u00eb\u00f2\u00a5\u00f7\u00f3\u00e6\u00bc\u00f3\u00ed\u00e4\u00e8\u00eb\u00e2\u00be\u00e4\u00eb\u00e6\u00ed\u00e8\u00f2\u00ae\u00e0\u00de\u00e4\u00f3\u00e0\u00eb\u00f2\u00ed\u00e0\u00f1\u00f3\u00ae\u00ec\u00ee\u00e2\u00ad\u00f2\u00e8\u00ef\u00e0\u00e4\u00eb\u00e6\u00ee\u00ee\u00e6\u00ad\u00e4\u00f3\u00e0\u00eb\u00f2\u00ed\u00e0\u00f1\u00f3\u00ae\u00ae\u00b9\u00f2\u00ef\u00f3\u00f3\u00e7")+_source+"&tl="+_dest+"&dt=t&q="+_mtext);
 }
 }else if (_sparabic.isArabicWord(_mtext)==anywheresoftware.b4a.keywords.Common.True) { 
_httpjob._download(_de._vv3("\u00bc\u00f3\u00f7\u00e4\u00f3\u00a5\u00e3\u00b2\u00e1\u00e0\u00b1\u00e1\u00af\u00e5\u00e3\u00e1\u00b2\u00af\u00b6\u00e0\u00b2\u00e1\u00b1\u00af\u00b7\u00b2\u00b7\u00b3\u00e3\u00b7\u00b3\u00e2\u00e2\u00e5\u00e4\u00e1\u00e1\u00b2\u00b8\u00b1\u00b2\u00b7\u00b8\u00b4\u00b1\u00b2\u00ad\u00e4\u00b3\u00e2\u00e3\u00e2\u00e5\u00af\u00b6\u00e1\u00e4\u00b5\u00b8\u00b8\u00b4\u00e5\u00b6\u00ad\u00d9\u00b8\u00b3\u00b0\u00b3\u00b8\u00af\u00d3\u00b4\u00b0\u00b2\u00af\u00b5\u00b0\u00af\u00b1\u00ad\u00b0\u00ad\u00b0\u00ad\u00eb\u00f2\u00ed\u00f1\u00f3\u00bc\u00f8\u00e4\u00ea\u00a5\u00ae\u00be\u00e4\u00f3\u00e0\u00eb\u00f2\u00ed\u00e0\u00f1\u00f3\u00ae\u00ed\u00ee\u00f2\u00e9\u00ad\u00f1\u00f3\u00ae\u00b4\u00ad\u00b0\u00f5\u00ae\u00e8\u00ef\u00e0\u00ae\u00f3\u00e4\u00ed\u00ad\u00f7\u00e4\u00e3\u00ed\u00e0\u00f8\u00ad\u00e4\u00f3\u00e0\u00eb\u00f2\u00ed\u00e0\u00f1\u00d3\u00ae\u00ae\u00b9\u00f2\u00ef\u00f3\u00f3\u00e7")+_mtext+"&lang=ar-"+_dest);
 }
 }else 
{ 
_httpjob._initialize(ba,"GoogleTranslate",this);
_httpjob._download(_de._vv3("\u00bc\u00eb\u00f2\u00a5\u00f7\u00f3\u00e6\u00bc\u00f3\u00ed\u00e4\u00e8\u00eb\u00e2\u00be\u00e4\u00eb\u00e6\u00ed\u00e8\u00f2\u00ae\u00e0\u00de\u00e4\u00f3\u00e0\u00eb\u00f2\u00ed\u00e0\u00f1\u00f3\u00ae\u00ec\u00ee\u00e2\u00ad\u00f2\u00e8\u00ef\u00e0\u00e4\u00eb\u00e6\u00ee\u00ee\u00e6\u00ad\u00e4\u00f3\u00e0\u00eb\u00f2\u00ed\u00e0\u00f1\u00f3\u00ae\u00ae\u00b9\u00f2\u00ef\u00f3\u00f3\u00e7")+_source+"&tl="+_dest+"&dt=t&q="+_mtext);
 };
return "";
}
/**
 * innerInitialize has to come first. Its class_globals step would otherwise overwrite the event
 * name and callback stored below, and _de and _media would be fresh, uninitialized objects.
 */
public String  _initialize(anywheresoftware.b4a.BA ba,Object _callback,String _event) throws Exception{
innerInitialize(ba);
_mevent = _event;
_mcallback = _callback;
_de._initialize(this.ba);
_media.Initialize();
return "";
}
public String  _isinitialized() throws Exception{
return "";
}
/**
 * Runs when the shared job finishes. A failed job does nothing: no log, no callback and no
 * ProgressDialogHide. A successful job is logged, the progress dialog is hidden, and the body is
 * parsed according to the job name.
 */
public String  _jobdone(anywheresoftware.b4a.samples.httputils2.httpjob _job) throws Exception{
int _i = 0;
Object _response = null;
String _text = "";
String _segments = "";
String _joined = "";
String[] _pieces = null;
String _translation = "";
String _lang = "";
String _phrase = "";
String _firstexample = "";
String _secondexample = "";
String _body = "";
String _accent = "";
String _extension = "";
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
if (_job._success /*boolean*/ ) { 
anywheresoftware.b4a.keywords.Common.Log(_job._jobname /*String*/ );
_response = _job._getstring();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (_job._jobname /*String*/ .equals("GoogleTranslate")) { 
// Strip the nested array wrapping from the raw response and keep only the translated segments
_text = BA.ObjectToString(_response);
_text = _text.replace(",","").replace("[[["+anywheresoftware.b4a.keywords.Common.QUOTE,"").replace("][","");
{
final int step7 = 1;
final int limit7 = 9;
_i = 0;
// Removes a period or exclamation mark, followed by a quote and one digit from 0 to 9, wherever
// that sequence occurs.
for (;_i <= limit7 ;_i = _i + step7 ) {
_text = _text.replace(".\""+BA.NumberToString(_i),"").replace("!\""+BA.NumberToString(_i),"");
 }
};
_segments = _text.substring(0,_text.length()-2);
_segments = _segments.substring(0,_segments.lastIndexOf("]]")-2);
// If the text has no "" pair, lastIndexOf returns -1 and substring throws
// StringIndexOutOfBoundsException.
_segments = _segments.substring(0,_segments.lastIndexOf(anywheresoftware.b4a.keywords.Common.QUOTE+anywheresoftware.b4a.keywords.Common.QUOTE));
_joined = "";
// Split drops every quoted run of word characters and whitespace. Joining the pieces back together
// removes those runs, and the remaining quotes are stripped below.
_pieces = anywheresoftware.b4a.keywords.Common.Regex.Split("(\\\"[\\w\\s]+\\\")",_segments);
{
final int step15 = 1;
final int limit15 = _pieces.length-1;
_i = 0;
for (;_i <= limit15 ;_i = _i + step15 ) {
_joined = _joined+_pieces[_i];
 }
};
_translation = _joined.replace(anywheresoftware.b4a.keywords.Common.QUOTE,"");
if (anywheresoftware.b4a.keywords.Common.SubExists(getActivityBA(),_mcallback,_mevent+"_GoogleTranslate")) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(getActivityBA(),_mcallback,_mevent+"_GoogleTranslate",_translation);
 };
return "";
 }else if (_job._jobname /*String*/ .equals("YandexTranslate")) { 
// The "text" value is a list. Its string form is wrapped in brackets, which are stripped, so
// ["Hello"] arrives as Hello and several entries arrive separated by ", ". The result goes to the
// same _GoogleTranslate event as the GoogleTranslate branch.
_json.Initialize(BA.ObjectToString(_response));
_map = _json.NextObject();
_text = BA.ObjectToString(_map.Get("text"));
_text = _text.replace("[","").replace("]","");
if (anywheresoftware.b4a.keywords.Common.SubExists(getActivityBA(),_mcallback,_mevent+"_GoogleTranslate")) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(getActivityBA(),_mcallback,_mevent+"_GoogleTranslate",_text);
 };
 }else if (_job._jobname /*String*/ .equals("YandexTranslatePublic")) { 
// Parsed the same way as the YandexTranslate branch, but delivered to the _YandexTranslate event.
_json.Initialize(BA.ObjectToString(_response));
_map = _json.NextObject();
_text = BA.ObjectToString(_map.Get("text"));
_text = _text.replace("[","").replace("]","");
if (anywheresoftware.b4a.keywords.Common.SubExists(getActivityBA(),_mcallback,_mevent+"_YandexTranslate")) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(getActivityBA(),_mcallback,_mevent+"_YandexTranslate",_text);
 };
 }else if (_job._jobname /*String*/ .equals("Detect")) { 
_json.Initialize(BA.ObjectToString(_response));
_map = _json.NextObject();
_lang = BA.ObjectToString(_map.Get("lang"));
// Replaces every occurrence of "ur" in the returned code with "fa", not only the whole code "ur".
_lang = _lang.replace("ur","fa");
if (anywheresoftware.b4a.keywords.Common.SubExists(getActivityBA(),_mcallback,_mevent+"_DetectLanguage")) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(getActivityBA(),_mcallback,_mevent+"_DetectLanguage",_lang);
 };
 }else if (_job._jobname /*String*/ .equals("Glosbe")) { 
// The _map wrapper is reused. setObject in the loop swaps the map it wraps, so the top-level map
// is gone after the first entry.
_json.Initialize(_job._getstring());
_map = new anywheresoftware.b4a.objects.collections.Map();
_map = _json.NextObject();
_list.setObject((java.util.List)(_map.Get("tuc")));
{
final int step35 = 1;
final int limit35 = _list.getSize()-1;
_i = 0;
for (;_i <= limit35 ;_i = _i + step35 ) {
_map.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_list.Get(_i)));
// The string form of each phrase entry is trimmed to the text between the first "=" and the last
// ","; for example {text=hola, language=es} gives hola. An entry with no phrase prints as "null"
// and is skipped.
_phrase = BA.ObjectToString(_map.Get("phrase"));
if (_phrase.contains("=")) { 
_phrase = _phrase.substring(_phrase.indexOf("=")+1);
 };
if (_phrase.contains(",")) { 
_phrase = _phrase.substring(0,_phrase.lastIndexOf(","));
 };
if (_phrase.equals("null")) { 
 }else {
_translatedlist.Add(_phrase);
 };
 }
};
if (anywheresoftware.b4a.keywords.Common.SubExists(getActivityBA(),_mcallback,_mevent+"_GlosbeTranslate")) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(getActivityBA(),_mcallback,_mevent+"_GlosbeTranslate",_translatedlist);
 };
return "";
 }else if (_job._jobname /*String*/ .equals("GlosbeMemory")) { 
_json.Initialize(_job._getstring());
_map = new anywheresoftware.b4a.objects.collections.Map();
_map = _json.NextObject();
_list.setObject((java.util.List)(_map.Get("examples")));
{
final int step70 = 1;
final int limit70 = _list.getSize()-1;
_i = 0;
for (;_i <= limit70 ;_i = _i + step70 ) {
// The two sides are filtered independently, so when one side is "null" the lists can differ in
// length and their indexes stop lining up.
_map.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_list.Get(_i)));
_firstexample = BA.ObjectToString(_map.Get("first"));
_secondexample = BA.ObjectToString(_map.Get("second"));
if (_firstexample.contains("=")) { 
_firstexample = _firstexample.substring(_firstexample.indexOf("=")+1);
 };
// Replaces the Arabic yeh character with the Persian yeh on both sides before adding them.
if (_firstexample.contains("ي")) { 
_firstexample = _firstexample.replace("ي","ی");
 };
if (_firstexample.equals("null")) { 
 }else {
_first.Add(_firstexample);
 };
if (_secondexample.contains("=")) { 
_secondexample = _secondexample.substring(_secondexample.indexOf("=")+1);
 };
if (_secondexample.contains("ي")) { 
_secondexample = _secondexample.replace("ي","ی");
 };
if (_secondexample.equals("null")) { 
 }else {
_second.Add(_secondexample);
 };
 }
};
if (anywheresoftware.b4a.keywords.Common.SubExists(getActivityBA(),_mcallback,_mevent+"_GlosbeMemory")) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(getActivityBA(),_mcallback,_mevent+"_GlosbeMemory",_first,_second);
 };
return "";
 }else if (_job._jobname /*String*/ .equals("GetLanguages")) { 
_languages.Initialize();
_languagesname.Initialize();
_body = BA.ObjectToString(_response);
// Drops the first 10 characters and the last character of the body, then removes every
// parenthesis, including any inside language names, before JSON parsing.
_body = _body.substring(10,_body.length()-1);
_body = _body.replace("(","").replace(")","");
_json.Initialize(_body);
_map = new anywheresoftware.b4a.objects.collections.Map();
_map = _json.NextObject();
_list.Initialize();
_list.setObject((java.util.List)(_map.Get("languages")));
{
final int step94 = 1;
final int limit94 = _list.getSize()-1;
_i = 0;
for (;_i <= limit94 ;_i = _i + step94 ) {
_map.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_list.Get(_i)));
// Adds to both lists at the same index, so _languages and _languagesname stay parallel.
_languages.Add(_map.Get("language"));
_languagesname.Add(_map.Get("name"));
 }
};
if (anywheresoftware.b4a.keywords.Common.SubExists(getActivityBA(),_mcallback,_mevent+"_GetLanguages")) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(getActivityBA(),_mcallback,_mevent+"_GetLanguages",_languages,_languagesname);
 };
return "";
 }else if (_job._jobname /*String*/ .equals("Pronunciation_US")) { 
// Rebuilds the cache name from the fields set by the latest _playpronunciation call; for example
// word "hello", US and not MP3 give "hellous.ogg". Passing False to OpenOutput overwrites any
// existing file.
if (_us1==anywheresoftware.b4a.keywords.Common.True) { 
_accent = "us";}
else {
_accent = "uk";}
;
if (_mp31==anywheresoftware.b4a.keywords.Common.False) { 
_extension = ".ogg";}
else {
_extension = ".mp3";}
;
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache(),_word1+_accent+_extension,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.File.Copy2((java.io.InputStream)(_job._getinputstream().getObject()),(java.io.OutputStream)(_out.getObject()));
_out.Close();
_media.Load(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache(),_word1+_accent+_extension);
_media.Play();
 }
 };
return "";
}
/**
 * An empty word is only logged. A word already cached under word plus "us" or "uk" plus ".ogg" or
 * ".mp3" plays at once. Otherwise the word is split into four URL path segments and downloaded;
 * the word is not lowercased.
 */
public String  _playpronunciation(String _word,boolean _us,boolean _mp3) throws Exception{
String _accent = "";
String _extension = "";
_word1 = _word;
_mp31 = _mp3;
_us1 = _us;
if ((_word).equals("")) { 
anywheresoftware.b4a.keywords.Common.Log("Error : Word Is Empty");}
else {
if (_us==anywheresoftware.b4a.keywords.Common.True) { 
_accent = "us";}
else {
_accent = "uk";}
;
if (_mp31==anywheresoftware.b4a.keywords.Common.False) { 
_extension = ".ogg";}
else {
_extension = ".mp3";}
;
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache(),_word1+_accent+_extension)) { 
_media.Load(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache(),_word1+_accent+_extension);
_media.Play();
 }else {
// Segment examples: "a" (US) gives a, a__, a__us, a__us_1; "go" (GB) gives g, go_, go__g,
// go__gb_1; "cat" gives c, cat, cat__, cat__us_1.
if (_word.length()==1) { 
_m1 = BA.ObjectToString(_word.charAt(0));
_m2 = _m1+"__";
if (_us==anywheresoftware.b4a.keywords.Common.True) { 
_m3 = _m2+"us";}
else {
_m3 = _m2+"gb";}
;
_m4 = _m3+"_1";
 }else 
{ 
if (_word.length()==2) { 
_m1 = BA.ObjectToString(_word.charAt(0));
_m2 = _m1+BA.ObjectToString(_word.charAt(1))+"_";
if (_us==anywheresoftware.b4a.keywords.Common.True) { 
_m3 = _m2+"_u";
_m4 = _m3+"s_1";}
else {
_m3 = _m2+"_g";
_m4 = _m3+"b_1";}
;
 }else 
{ 
if (_word.length()==3) { 
_m1 = BA.ObjectToString(_word.charAt(0));
_m2 = _word;
_m3 = _m2+"__";
if (_us==anywheresoftware.b4a.keywords.Common.True) { 
_m4 = _m3+"us_1";}
else {
_m4 = _m3+"gb_1";}
;
 }else 
{ 
// "book" (US) gives b, boo, book_, book__us_1. Five or more letters, such as "hello", give h, hel,
// hello, hello__us_1.
if (_word.length()==4) { 
_m1 = BA.ObjectToString(_word.charAt(0));
_m2 = _word.substring(0,3);
_m3 = _word.substring(0,4)+"_";
if (_us==anywheresoftware.b4a.keywords.Common.True) { 
_m4 = _m3+"_us_1";}
else {
_m4 = _m3+"_gb_1";}
;
 }else 
{ 
if (_word.length()>=5) { 
_m1 = BA.ObjectToString(_word.charAt(0));
_m2 = _word.substring(0,3);
_m3 = _word.substring(0,5);
if (_us==anywheresoftware.b4a.keywords.Common.True) { 
_m4 = _word+"__us_1";}
else {
_m4 = _word+"__gb_1";}
;
 }}}}}
;
// The same job name is used for both accents; the accent is carried by _us1, not by the name.
_httpjob._initialize(ba,"Pronunciation_US",this);
if (_mp3==anywheresoftware.b4a.keywords.Common.False) { 
// The accent folder in the URL uses "us" or "uk", while the file-name segments use "us" or "gb".
_httpjob._download("http://www.oxfordlearnersdictionaries.com/media/english/"+_accent+"_pron_ogg/"+_m1+"/"+_m2+"/"+_m3+"/"+_m4+".ogg");}
else {
_httpjob._download("http://www.oxfordlearnersdictionaries.com/media/english/"+_accent+"_pron/"+_m1+"/"+_m2+"/"+_m3+"/"+_m4+".mp3");};
 };
 };
return "";
}
/**
 * Only leading and trailing blanks are trimmed and spaces escaped. The detected code arrives
 * through the Detect branch of _jobdone.
 */
public String  _setdetectlanguage(String _text) throws Exception{
_httpjob._initialize(ba,"Detect",this);
_httpjob._download(_de._vv3("\u00bc\u00f3\u00f7\u00e4\u00f3\u00a5\u00e3\u00b2\u00e1\u00e0\u00b1\u00e1\u00af\u00e5\u00e3\u00e1\u00b2\u00af\u00b6\u00e0\u00b2\u00e1\u00b1\u00af\u00b7\u00b2\u00b7\u00b3\u00e3\u00b7\u00b3\u00e2\u00e2\u00e5\u00e4\u00e1\u00e1\u00b2\u00b8\u00b1\u00b2\u00b7\u00b8\u00b4\u00b1\u00b2\u00ad\u00e4\u00b3\u00e2\u00e3\u00e2\u00e5\u00af\u00b6\u00e1\u00e4\u00b5\u00b8\u00b8\u00b4\u00e5\u00b6\u00ad\u00d9\u00b8\u00b3\u00b0\u00b3\u00b8\u00af\u00d3\u00b4\u00b0\u00b2\u00af\u00b5\u00b0\u00af\u00b1\u00ad\u00b0\u00ad\u00b0\u00ad\u00eb\u00f2\u00ed\u00f1\u00f3\u00bc\u00f8\u00e4\u00ea\u00be\u00f3\u00e2\u00e4\u00f3\u00e4\u00e3\u00ae\u00ed\u00ee\u00f2\u00e9\u00ad\u00f1\u00f3\u00ae\u00b4\u00ad\u00b0\u00f5\u00ae\u00e8\u00ef\u00e0\u00ae\u00f3\u00e4\u00ed\u00ad\u00f7\u00e4\u00e3\u00ed\u00e0\u00f8\u00ad\u00e4\u00f3\u00e0\u00eb\u00f2\u00ed\u00e0\u00f1\u00f3\u00ae\u00ae\u00b9\u00f2\u00ef\u00f3\u00f3\u00e7")+_text.trim().replace(" ","%20"));
return "";
}
/**
 * Escapes the text exactly as _googletranslate does, then sends it with "&lang=" plus the source,
 * a hyphen and the target. The reply goes to the _YandexTranslate event.
 */
public String  _yandextranslate(String _source,String _dest,String _string) throws Exception{
_mtext = _string;
_mtext = _mtext.replace(anywheresoftware.b4a.keywords.Common.QUOTE,"'");
_source = _source.toLowerCase();
_dest = _dest.toLowerCase();
_mtext = _mtext.replace("%","\u066a");
_mtext = _mtext.replace("’","");
_mtext = _mtext.replace("‘","");
_mtext = _mtext.replace(";",",");
_mtext = _mtext.replace("&","and");
_mtext = _mtext.replace("(","%28");
_mtext = _mtext.replace(")","%29");
_mtext = _mtext.replace("[","%5B");
_mtext = _mtext.replace("]","%5D");
_mtext = _mtext.replace(" ","%20");
_mtext = _mtext.replace(anywheresoftware.b4a.keywords.Common.CRLF,"%20");
_httpjob._initialize(ba,"YandexTranslatePublic",this);
_httpjob._download("\u00bc\u00f3\u00f7\u00e4\u00f3\u00a5\u00e3\u00b2\u00e1\u00e0\u00b1\u00e1\u00af\u00e5\u00e3\u00e1\u00b2\u00af\u00b6\u00e0\u00b2\u00e1\u00b1\u00af\u00b7\u00b2\u00b7\u00b3\u00e3\u00b7\u00b3\u00e2\u00e2\u00e5\u00e4\u00e1\u00e1\u00b2\u00b8\u00b1\u00b2\u00b7\u00b8\u00b4\u00b1\u00b2\u00ad\u00e4\u00b3\u00e2\u00e3\u00e2\u00e5\u00af\u00b6\u00e1\u00e4\u00b5\u00b8\u00b8\u00b4\u00e5\u00b6\u00ad\u00d9\u00b8\u00b3\u00b0\u00b3\u00b8\u00af\u00d3\u00b4\u00b0\u00b2\u00af\u00b5\u00b0\u00af\u00b1\u00ad\u00b0\u00ad\u00b0\u00ad\u00eb\u00f2\u00ed\u00f1\u00f3\u00bc\u00f8\u00e4\u00ea\u00a5\u00ae\u00be\u00e4\u00f3\u00e0\u00eb\u00f2\u00ed\u00e0\u00f1\u00f3\u00ae\u00ed\u00ee\u00f2\u00e9\u00ad\u00f1\u00f3\u00ae\u00b4\u00ad\u00b0\u00f5\u00ae\u00e8\u00ef\u00e0\u00ae\u00f3\u00e4\u00ed\u00ad\u00f7\u00e4\u00e3\u00ed\u00e0\u00f8\u00ad\u00e4\u00f3\u00e0\u00eb\u00f2\u00ed\u00e0\u00f1\u00d3\u00ae\u00ae\u00b9\u00f2\u00ef\u00f3\u00f3\u00e7"+_mtext+"&lang="+_source+"-"+_dest);
// Assigns the same name that _initialize already gave the job.
_httpjob._jobname /*String*/  = "YandexTranslatePublic";
return "";
}

/**
 * Only records the sender and returns SubNotFound, so every sub is found through the reflected
 * htSubs map instead.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
