/*
 * Slides a panel in from one screen edge and back out with a translate animation, then tells a
 * chosen module when each slide ends. _initialize stores the panel and an edge code from 0 to 3
 * (top, left, right, bottom) and parks the panel just off that edge. _show and _hide start an
 * animation whose deltas depend on the edge. The matching _animationend handler then sets the
 * panel's real position, flips _isshow and, if the module given to _setmoduleevents has
 * AniPanel_Show or AniPanel_Hide, calls it delayed. Set durations after _initialize, since it
 * reruns _class_globals and resets them.
 */
package misano.baviera.gameslite;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class anipanel extends B4AClass.ImplB4AClass implements BA.SubDelegator{
	private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	/**
	 * Builds the BA context only on the first call; the reflected sub table is static, so it is
	 * loaded once and shared by every instance. Outside shell mode each call then runs
	 * class_globals, which resets every field.
	 */
	private void innerInitialize(BA _ba) throws Exception {
		if (ba == null) {
			ba = new BA(_ba, this, htSubs, "misano.baviera.gameslite.anipanel");
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}
			// In shell mode only the CREATE event is raised
			if (BA.isShellModeRuntimeCheck(ba)) {
				ba.raiseEvent2(null, true, "CREATE", true, "misano.baviera.gameslite.anipanel", ba);
				return;
			}
		}
		ba.raiseEvent2(null, true, "class_globals", false);
	}

	/**
	 * Holds the four edge codes; _class_globals fills them with 0 to 3, and _etydir is compared
	 * against them.
	 */
	public static class _edirectiontype {public boolean IsInitialized;
public int eTop;
public int eLeft;
public int eRight;
public int eBottom;
public void Initialize() {
IsInitialized = true;
eTop = 0;
eLeft = 0;
eRight = 0;
eBottom = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public anywheresoftware.b4a.keywords.Common __c = null;
public String _smodule = "";
public String _meventname = "";
public anywheresoftware.b4a.objects.PanelWrapper _target = null;
public anywheresoftware.b4a.objects.AnimationWrapper _animate = null;
public boolean _isshow = false;
public int _top = 0;
public int _left = 0;
public long _durationopen = 0L;
public long _durationclose = 0L;
public int _etydir = 0;
public misano.baviera.gameslite.anipanel._edirectiontype _edirection = null;
public misano.baviera.gameslite.main _main = null;
public misano.baviera.gameslite.modutil _modutil = null;
public misano.baviera.gameslite.sumar _sumar = null;
public misano.baviera.gameslite.statemanager _statemanager = null;
public misano.baviera.gameslite.restar _restar = null;
public misano.baviera.gameslite.multiplicar _multiplicar = null;
public misano.baviera.gameslite.dividir _dividir = null;
public misano.baviera.gameslite.ordenar _ordenar = null;
public misano.baviera.gameslite.ecuacion _ecuacion = null;
public misano.baviera.gameslite.mates _mates = null;
public misano.baviera.gameslite.escena _escena = null;
public misano.baviera.gameslite.lletrafalta _lletrafalta = null;
public misano.baviera.gameslite.lletres _lletres = null;
public misano.baviera.gameslite.nomimage _nomimage = null;
public misano.baviera.gameslite.paraules _paraules = null;
public misano.baviera.gameslite.sopa _sopa = null;
public misano.baviera.gameslite.slidingpanels _slidingpanels = null;
public misano.baviera.gameslite.ordenalletres _ordenalletres = null;
public misano.baviera.gameslite.menumemoria _menumemoria = null;
public misano.baviera.gameslite.simon _simon = null;
public misano.baviera.gameslite.memory _memory = null;
public misano.baviera.gameslite.giraitroba _giraitroba = null;
public String  _class_globals() throws Exception{
_smodule = "";
_meventname = "";
_target = new anywheresoftware.b4a.objects.PanelWrapper();
_animate = new anywheresoftware.b4a.objects.AnimationWrapper();
_isshow = false;
_top = 0;
_left = 0;
_durationopen = 0L;
_durationclose = 0L;
// Both durations default to 1000 ms, overwriting any value a setter stored before _initialize.
_durationopen = (long) (1000);
_durationclose = (long) (1000);
_etydir = 0;
_edirection = new _edirectiontype();
_edirection.eTop = (int) (0);
_edirection.eLeft = (int) (1);
_edirection.eRight = (int) (2);
_edirection.eBottom = (int) (3);
return "";
}
public String  _hide() throws Exception{
// Hiding a hidden panel does nothing; _isshow changes only in the animation-end handlers, so it
// stays unchanged while a slide runs.
if (__c.Not(_isshow)) { 
if (true) return "";};
// switchObjectToInt yields the index of the matching edge code, so case 0 is top; a direction
// outside 0 to 3 matches no case. Deltas are relative to the current spot: top moves by _top
// (negative, upward), left by _left, right by the panel width and bottom by its height.
switch (BA.switchObjectToInt(_etydir,_edirection.eTop,_edirection.eLeft,_edirection.eRight,_edirection.eBottom)) {
case 0:
_animate.InitializeTranslate(ba,"Hide",(float) (0),(float) (0),(float) (0),(float) (_top));
 break;
 case 1:
_animate.InitializeTranslate(ba,"Hide",(float) (0),(float) (0),(float) (_left),(float) (0));
 break;
 case 2:
_animate.InitializeTranslate(ba,"Hide",(float) (0),(float) (0),(float) (_target.getWidth()),(float) (0));
 break;
 case 3:
_animate.InitializeTranslate(ba,"Hide",(float) (0),(float) (0),(float) (0),(float) (_target.getHeight()));
 break;
}
;
_animate.setDuration(_durationclose);
_animate.Start((android.view.View)(_target.getObject()));
return "";
}
public String  _hide_animationend() throws Exception{
_isshow = __c.False;
// A translate animation does not move the view's layout, so the resting position is set here: the
// stored _top or _left, or 100%x or 100%y for right and bottom.
switch (BA.switchObjectToInt(_etydir,_edirection.eTop,_edirection.eLeft,_edirection.eRight,_edirection.eBottom)) {
case 0:
_target.setTop(_top);
 break;
 case 1:
_target.setLeft(_left);
 break;
 case 2:
_target.setLeft(__c.PerXToCurrent((float) (100),ba));
 break;
 case 3:
_target.setTop(__c.PerYToCurrent((float) (100),ba));
 break;
}
;
// Errors from the callback lookup are logged and swallowed, so the position and flag set above
// stay as they are.
try { 
// CallSubDelayed runs AniPanel_Hide after the current event finishes; when SubExists reports no
// such sub, nothing is called.
if (__c.SubExists(ba,_smodule,"AniPanel_Hide")) { 
__c.CallSubDelayed(ba,_smodule,"AniPanel_Hide");};
 } 
       catch (Exception e11) {
			ba.setLastException(e11); 
__c.Log("AniPanel Hide_AnimationEnd "+__c.LastException(ba).getMessage());
 };
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _pnl,int _direction) throws Exception{
innerInitialize(_ba);
try { 
_target = _pnl;
_etydir = _direction;
// Move the panel to its hidden position
switch (BA.switchObjectToInt(_etydir,_edirection.eTop,_edirection.eLeft,_edirection.eRight,_edirection.eBottom)) {
case 0:
// Example: height 200 and top 50 give _top = -250, so the panel sits fully above the screen with
// its bottom edge at -50.
_top = (int) (-_pnl.getHeight()-_pnl.getTop());
_target.setTop(_top);
 break;
 case 1:
_left = (int) (-_pnl.getWidth()-_pnl.getLeft());
_target.setLeft(_left);
 break;
 case 2:
// Right and bottom park the panel at 100%x or 100%y, just past the screen's far edge, whatever its
// current position.
_left = (int) (__c.PerXToCurrent((float) (100),ba)-0);
_target.setLeft(_left);
 break;
 case 3:
_top = (int) (__c.PerYToCurrent((float) (100),ba)-0);
_target.setTop(_top);
 break;
}
;
// The panel starts hidden, so the first call that animates is _show.
_isshow = __c.False;
 } 
       catch (Exception e13) {
			ba.setLastException(e13); 
// A failure is only logged; _target and _etydir may already be set when it happens.
__c.Log(__c.LastException(ba).getMessage());
 };
return "";
}
/**
 * The int value is widened to the long duration used by the next _hide.
 */
public String  _setcloseduration(int _value) throws Exception{
_durationclose = _value;
return "";
}
public String  _setmoduleevents(String _module) throws Exception{
_smodule = _module;
return "";
}
/**
 * The int value is widened to the long duration used by the next _show.
 */
public String  _setopenduration(int _value) throws Exception{
_durationopen = _value;
return "";
}
public String  _show() throws Exception{
if (_isshow) { 
if (true) return "";};
// Example for right: on a 480-pixel-wide screen, a 200-wide panel parked at 480 slides 200 to the
// left and, at the end, rests at left 280.
switch (BA.switchObjectToInt(_etydir,_edirection.eTop,_edirection.eLeft,_edirection.eRight,_edirection.eBottom)) {
case 0:
_animate.InitializeTranslate(ba,"Show",(float) (0),(float) (_top),(float) (0),(float) (-_top));
 break;
 case 1:
_animate.InitializeTranslate(ba,"Show",(float) (_left),(float) (0),(float) (-_left),(float) (0));
 break;
 case 2:
_animate.InitializeTranslate(ba,"Show",(float) (0),(float) (0),(float) (-_target.getWidth()),(float) (0));
 break;
 case 3:
_animate.InitializeTranslate(ba,"Show",(float) (0),(float) (0),(float) (0),(float) (-_target.getHeight()));
 break;
}
;
_animate.setDuration(_durationopen);
_animate.Start((android.view.View)(_target.getObject()));
return "";
}
public String  _show_animationend() throws Exception{
// Shown panels rest flush with their edge: top or left at 0, or 100%x minus the width, or 100%y
// minus the height.
_isshow = __c.True;
switch (BA.switchObjectToInt(_etydir,_edirection.eTop,_edirection.eLeft,_edirection.eRight,_edirection.eBottom)) {
case 0:
_target.setTop((int) (0));
 break;
 case 1:
_target.setLeft((int) (0));
 break;
 case 2:
_target.setLeft((int) (__c.PerXToCurrent((float) (100),ba)-_target.getWidth()));
 break;
 case 3:
_target.setTop((int) (__c.PerYToCurrent((float) (100),ba)-_target.getHeight()));
 break;
}
;
try { 
// The module is told only after the final position is set; lookup errors are logged below and not
// rethrown.
if (__c.SubExists(ba,_smodule,"AniPanel_Show")) { 
__c.CallSubDelayed(ba,_smodule,"AniPanel_Show");};
 } 
       catch (Exception e29) {
			ba.setLastException(e29); 
__c.Log("AniPanel Show_AnimationEnd "+__c.LastException(ba).getMessage());
 };
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the sender, then reports every name as not found, so no sub is run through this
// delegate.
ba.sharedProcessBA.sender = sender;
return BA.SubDelegator.SubNotFound;
}
}
