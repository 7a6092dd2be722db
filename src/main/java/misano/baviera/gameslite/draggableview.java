package misano.baviera.gameslite;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

// A view the player drags with a finger: a transparent panel over the view takes the touches and moves both;
// on release the module gets <EventName>_Moved(view).
public class draggableview extends B4AClass.ImplB4AClass implements BA.SubDelegator{
	/**
	 * Shared by all instances. The first innerInitialize fills it and later instances reuse it.
	 */
	private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	private void innerInitialize(BA _ba) throws Exception {
		if (ba == null) {
			ba = new BA(_ba, this, htSubs, "misano.baviera.gameslite.draggableview");
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}
		}
		ba.raiseEvent2(null, true, "class_globals", false);
	}

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ConcreteViewWrapper _innerview = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public String _meventname = "";
public float _downx = 0f;
public float _downy = 0f;
public String  _class_globals() throws Exception{
_innerview = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
_meventname = "";
_downx = 0f;
_downy = 0f;
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _activity,anywheresoftware.b4a.objects.ConcreteViewWrapper _v,String _module,String _eventname) throws Exception{
innerInitialize(_ba);
// _module is the caller's module: the event goes to the BA it passed
_innerview = _v;
_meventname = _eventname;
_panel1.Initialize(ba,"panel1");
// The panel copies the view's bounds at this moment. Afterwards it is only moved, never resized.
_activity.AddView((android.view.View)(_panel1.getObject()),_v.getLeft(),_v.getTop(),_v.getWidth(),_v.getHeight());
return "";
}
public String  _panel1_touch(int _action,float _x,float _y) throws Exception{
// Touch actions: 0 = down, 2 = move, 1 = up
if (__c.Not(_innerview.getVisible())) { 
_panel1.RemoveView();
if (true) return "";};
if (_action==0) { 
// x and y are relative to the panel, which moves with the view. For example, a down at x=10 and a
// move to x=15 shift both right by 5, which puts the finger back at x=10 in panel coordinates.
_downx = _x;
_downy = _y;
_innerview.BringToFront();
_panel1.BringToFront();
if (true) return "";};
// Applied on every action but down, including the final up.
_innerview.setLeft((int) (_innerview.getLeft()+_x-_downx));
_innerview.setTop((int) (_innerview.getTop()+_y-_downy));
_panel1.setLeft(_innerview.getLeft());
_panel1.setTop(_innerview.getTop());
if (_action==1) { 
ba.processBA.raiseEvent(_innerview.getObject(),_meventname.toLowerCase()+"_moved",(Object)(_innerview));
// a view the module hid (placed) takes no more touches; hidden, not removed: removing the touch target
// inside its own event sends it a cancel that would remove it a second time (and its neighbour with it)
if (__c.Not(_innerview.getVisible())) { 
_panel1.setVisible(__c.False);};
 };
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
ba.sharedProcessBA.sender = sender;
return BA.SubDelegator.SubNotFound;
}
}
