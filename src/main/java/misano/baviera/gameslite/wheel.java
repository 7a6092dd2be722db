package misano.baviera.gameslite;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

// A picker the player rolls: the items stacked in a panel, the selected one in the middle row.
// Dragging rolls them; on release (or a tap on the row above/below) the nearest item is selected
// and the module gets <EventName>_Roll(item).
public class wheel extends B4AClass.ImplB4AClass implements BA.SubDelegator{
	private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	private void innerInitialize(BA _ba) throws Exception {
		if (ba == null) {
			ba = new BA(_ba, this, htSubs, "misano.baviera.gameslite.wheel");
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}
		}
		ba.raiseEvent2(null, true, "class_globals", false);
	}

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
public anywheresoftware.b4a.objects.LabelWrapper[] _lbls = null;
public java.util.List _items = null;
public String _meventname = "";
public int _itemheight = 0;
public int _index = 0;
public float _offset = 0f;
public float _downy = 0f;
public int _textcolor = 0;
public int _selcolor = 0;
public String  _class_globals() throws Exception{
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_lbls = new anywheresoftware.b4a.objects.LabelWrapper[0];
_meventname = "";
_itemheight = 0;
_index = 0;
_offset = 0f;
_downy = 0f;
_textcolor = __c.Colors.Black;
_selcolor = __c.Colors.Black;
return "";
}
public anywheresoftware.b4a.objects.ConcreteViewWrapper  _asview() throws Exception{
return (anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pnl.getObject())));
}
public String  _initialize(anywheresoftware.b4a.BA _ba,String _module,int _height,boolean _cyclic,String _eventname,java.util.List _list) throws Exception{
int _i = 0;
innerInitialize(_ba);
// _module is the caller's module: the event goes to the BA it passed; the wheel does not wrap around (_cyclic)
_meventname = _eventname;
_itemheight = _height;
_items = _list;
_pnl.Initialize(ba,"pnl");
_lbls = new anywheresoftware.b4a.objects.LabelWrapper[_list.size()];
for (_i = 0; _i <= _lbls.length-1; _i++) {
_lbls[_i] = new anywheresoftware.b4a.objects.LabelWrapper();
_lbls[_i].Initialize(ba,"");
_lbls[_i].setText(BA.ObjectToCharSequence(_list.get(_i)));
_pnl.AddView((android.view.View)(_lbls[_i].getObject()),(int) (0),(int) (0),(int) (0),_itemheight);
 }
return "";
}
// puts every item in its row, the selected one in the middle, moved by the finger's offset
public String  _layout() throws Exception{
int _i = 0;
for (_i = 0; _i <= _lbls.length-1; _i++) {
_lbls[_i].setWidth(_pnl.getWidth());
_lbls[_i].setTop((int) ((_pnl.getHeight()-_itemheight)/(double)2+(_i-_index)*_itemheight+_offset));
_lbls[_i].setTextColor(_i==_index ? _selcolor : _textcolor);
 }
return "";
}
public String  _pnl_touch(int _action,float _x,float _y) throws Exception{
double _mid = 0;
// Touch actions: 0 = down, 2 = move, 1 = up
switch (_action) {
case 0: {
_downy = _y;
 break; }
case 2: {
_offset = (float) (_y-_downy);
_layout();
 break; }
case 1: {
_mid = (_pnl.getHeight()-_itemheight)/(double)2;
if (__c.Abs(_y-_downy)<_itemheight/(double)4) { 
// a tap: the row above or below comes to the middle
_setbyindex(_y<_mid ? _index-1 : (_y>_mid+_itemheight ? _index+1 : _index));
 }else {
_setbyindex((int) (_index-__c.Floor((_y-_downy)/(double)_itemheight+0.5)));
 };
 break; }
}
;
return "";
}
public String  _setappearance(int _textcolor2,int _selcolor2,int _textsize,int _gravity) throws Exception{
int _i = 0;
_textcolor = _textcolor2;
_selcolor = _selcolor2;
for (_i = 0; _i <= _lbls.length-1; _i++) {
_lbls[_i].setTextSize((float) (_textsize));
_lbls[_i].setGravity(_gravity);
 }
_layout();
return "";
}
public String  _setbyindex(int _i) throws Exception{
_index = (int) (__c.Max(0,__c.Min(_lbls.length-1,_i)));
_offset = 0f;
_layout();
if (_lbls.length>0) { 
ba.processBA.raiseEvent(null,_meventname+"_Roll",(Object)(BA.ObjectToString(_items.get(_index))));};
return "";
}
public String  _settypeface(anywheresoftware.b4a.keywords.constants.TypefaceWrapper _tf) throws Exception{
int _i = 0;
for (_i = 0; _i <= _lbls.length-1; _i++) {
_lbls[_i].setTypeface((android.graphics.Typeface)(_tf.getObject()));
 }
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
ba.sharedProcessBA.sender = sender;
return BA.SubDelegator.SubNotFound;
}
}
