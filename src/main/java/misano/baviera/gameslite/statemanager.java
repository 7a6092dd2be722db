/*
 * _process_globals has to run first: it creates both maps, leaves _settings uninitialized and sets
 * the file name. The first settings call after that loads the file or an empty map. Settings and
 * state names are lowercased on the way in. Settings change only in memory until _savesettings
 * writes them, and the view states are never written to a file here.
 */
package misano.baviera.gameslite;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

// Code module: settings (keys case-insensitive, kept in settings.properties in DirInternal, loaded on first use,
// written by SaveSettings) and the last saved state of an activity's views, kept by name.
public class statemanager {
public static Map _settings = null;
public static Map _states = null;
public static String _settingsfilename = "";

public static String  _loadsettings(BA _ba) throws Exception{
// IsInitialized works as a loaded flag, so the file is read at most once; later calls use the map
// in memory.
if (_settings.IsInitialized()) return "";
if (Common.File.Exists(Common.File.getDirInternal(),_settingsfilename)) {
_settings = Common.File.ReadMap(Common.File.getDirInternal(),_settingsfilename);
 }else {
_settings.Initialize();
 };
return "";
}
public static String  _getsetting(BA _ba,String _key) throws Exception{
return _getsetting2(_ba,_key,"");
}
public static String  _getsetting2(BA _ba,String _key,String _defaultvalue) throws Exception{
_loadsettings(_ba);
_key = _key.toLowerCase(BA.cul);
// A missing key gives the default; _getsetting passes "" as that default.
if (_settings.ContainsKey((Object)(_key))==Common.False) return _defaultvalue;
return BA.ObjectToString(_settings.Get((Object)(_key)));
}
public static String  _setsetting(BA _ba,String _key,String _value) throws Exception{
_loadsettings(_ba);
// The value is only held in memory until _savesettings.
_settings.Put((Object)(_key.toLowerCase(BA.cul)),(Object)(_value));
return "";
}
public static String  _savesettings(BA _ba) throws Exception{
// If no setting was read or set since startup, nothing is written and the file is left as it was.
if (_settings.IsInitialized()) {
Common.File.WriteMap(Common.File.getDirInternal(),_settingsfilename,_settings);
 };
return "";
}
public static String  _savestate(BA _ba,ActivityWrapper _activity,String _activityname) throws Exception{
// one entry per view: left, top, width, height, visible, text (Label / Button)
List _list = new List();
// Only the direct children of the activity are listed, in child order, and a later save under the
// same name replaces the earlier list.
_list.Initialize();
android.view.ViewGroup _vg = (android.view.ViewGroup)(_activity.getObject());
for (int _i = 0; _i < _vg.getChildCount(); _i++) {
android.view.View _v = _vg.getChildAt(_i);
_list.Add((Object)(new Object[]{_v.getLeft(),_v.getTop(),_v.getWidth(),_v.getHeight(),_v.getVisibility()==android.view.View.VISIBLE,
		(_v instanceof android.widget.TextView) ? String.valueOf(((android.widget.TextView)_v).getText()) : ""}));
}
_states.Put((Object)(_activityname.toLowerCase(BA.cul)),(Object)(_list.getObject()));
return "";
}
public static String  _resetstate(BA _ba,String _activityname) throws Exception{
// Removing a name that was never saved changes nothing.
_states.Remove((Object)(_activityname.toLowerCase(BA.cul)));
return "";
}
public static String  _process_globals() throws Exception{
// _settings is created but not initialized, so the first _loadsettings reads the file.
_settings = new anywheresoftware.b4a.objects.collections.Map();
_states = new anywheresoftware.b4a.objects.collections.Map();
_states.Initialize();
_settingsfilename = "settings.properties";
return "";
}
}
