/*
 * Slides pages in and out, with all their state kept in a _slidingdata record. _initialize parks
 * every panel off screen and sets currentPanel to -1. For each change the caller sets targetPanel
 * to a page index or to a _panel_left or _panel_right marker and calls _changepanel, which
 * resolves the target, starts translate animations for the outgoing and incoming pages and stores
 * the new currentPanel. _animationend moves every panel to its final Left. _createpageindicator
 * builds a row of square images, and _setpageindicator marks one of them as active.
 */
package misano.baviera.gameslite;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.AnimationWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

// Pages side by side in one parent panel: only the current one is shown (Left 0), the others wait at Left 100%x.
public class slidingpanels {
	private static slidingpanels mostCurrent = new slidingpanels();

	public static class _slidingdata {
		public boolean IsInitialized;
		public int currentPanel;
		public int targetPanel;
		public PanelWrapper[] Panels;
		public boolean rotate;
		public int duration;

		public void Initialize() {
			IsInitialized = true;
			currentPanel = 0;
			targetPanel = 0;
			Panels = new PanelWrapper[0];
			rotate = false;
			duration = 0;
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

	/**
	 * The markers are negative, so they never clash with a page index.
	 */
	public static int _panel_left = -2;
	public static int _panel_right = -3;

public static String  _animationend(BA _ba,_slidingdata _sd) throws Exception{
int _i = 0;
for (_i = 0; _i <= _sd.Panels.length-1; _i++) {
_sd.Panels[_i].setLeft(_i==_sd.currentPanel ? 0 : anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),_ba));
 }
return "";
}
public static String  _changepanel(BA _ba,_slidingdata _sd) throws Exception{
int _last = 0;
int _cur = 0;
int _target = 0;
int _dir = 0;
int _out = 0;
AnimationWrapper _ain = null;
AnimationWrapper _aout = null;
// _last is -1 when there are no panels.
_last = (int) (_sd.Panels.length-1);
_cur = _sd.currentPanel;
_target = _sd.targetPanel;
// dir 1: the new page comes in from the right, -1: from the left
_dir = (int) (1);
// The _panel_left marker moves to the next page and _panel_right to the previous one, which comes
// in from the left.
if (_target==_panel_left) { 
_target = (int) (_cur+1);
 }else if (_target==_panel_right) { 
_target = (int) (_cur-1);
_dir = (int) (-1);
 }else if (_target<_cur) { 
_dir = (int) (-1);
 };
// An out-of-range target wraps around when rotate is set and otherwise stays on the current page.
// With 3 pages and the current page 2, a next step gives 3, which becomes 0 with rotate and stays
// 2 without it.
if (_target>_last) { 
_target = _sd.rotate ? 0 : _cur;};
if (_target<0) { 
_target = _sd.rotate ? _last : _cur;};
// The target can still be negative, for example right after _initialize, when the current page is
// -1 and the target falls back to it; then nothing is animated.
if (_target<0) { 
if (true) return "";};
_out = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),_ba);
_ain = new AnimationWrapper();
if (_target==_cur) { 
// snap back from wherever the page is
_ain.InitializeTranslate(_ba,"animation1",(float) (_sd.Panels[_target].getLeft()),(float) (0),(float) (0),(float) (0));
 }else {
// No outgoing page when the current page is -1, as it is after _initialize.
if (_cur>=0 && _cur<=_last) { 
_aout = new AnimationWrapper();
// Translate values are relative to the new Left of _out. With a 1080-pixel screen and page and dir
// 1, the page goes from -1080 (where it was, at 0) to -2160 (off screen to the left).
_aout.InitializeTranslate(_ba,"animation0",(float) (_sd.Panels[_cur].getLeft()-_out),(float) (0),(float) (-_out-_dir*_sd.Panels[_cur].getWidth()),(float) (0));
_aout.setDuration((long) (_sd.duration));
_sd.Panels[_cur].setLeft(_out);
_aout.Start((android.view.View)(_sd.Panels[_cur].getObject()));
 };
// The incoming page starts one page width to the side given by dir and ends at its Left of 0.
_ain.InitializeTranslate(_ba,"animation1",(float) (_dir*_sd.Panels[_target].getWidth()),(float) (0),(float) (0),(float) (0));
 };
_sd.Panels[_target].setLeft((int) (0));
_ain.setDuration((long) (_sd.duration));
_ain.Start((android.view.View)(_sd.Panels[_target].getObject()));
_sd.currentPanel = _target;
return "";
}
public static PanelWrapper  _createpageindicator(BA _ba,int _count,CanvasWrapper.BitmapWrapper _inactive,int _width,int _height) throws Exception{
PanelWrapper _pnl = null;
ImageViewWrapper _iv = null;
int _size = 0;
int _i = 0;
_pnl = new PanelWrapper();
_pnl.Initialize(_ba,"");
// Each dot is a square of the smaller of width/count and height. With width 200, count 5 and
// height 30, the size is 30 and the dots start at x = 25, 55, 85 and so on, centered as a group.
_size = (int) (anywheresoftware.b4a.keywords.Common.Min(_width/(double)_count,_height));
for (_i = 0; _i <= _count-1; _i++) {
_iv = new ImageViewWrapper();
_iv.Initialize(_ba,"");
_iv.setBitmap((android.graphics.Bitmap)(_inactive.getObject()));
_pnl.AddView((android.view.View)(_iv.getObject()),(int) ((_width-_size*_count)/(double)2+_i*_size),(int) ((_height-_size)/(double)2),_size,_size);
 }
return _pnl;
}
public static String  _initialize(BA _ba,_slidingdata _sd,PanelWrapper[] _panels,boolean _rotate,int _duration) throws Exception{
int _i = 0;
_sd.Panels = _panels;
_sd.rotate = _rotate;
_sd.duration = _duration;
_sd.currentPanel = (int) (-1);
_sd.targetPanel = (int) (-1);
// Every page starts off screen, so nothing shows until the first _changepanel.
for (_i = 0; _i <= _panels.length-1; _i++) {
_panels[_i].setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),_ba));
 }
return "";
}
public static String  _process_globals() throws Exception{
_panel_left = (int) (-2);
_panel_right = (int) (-3);
return "";
}
public static String  _setpageindicator(BA _ba,PanelWrapper _indicator,int _current,CanvasWrapper.BitmapWrapper _active,CanvasWrapper.BitmapWrapper _inactive) throws Exception{
ImageViewWrapper _iv = null;
int _i = 0;
for (_i = 0; _i <= _indicator.getNumberOfViews()-1; _i++) {
_iv = new ImageViewWrapper();
// Each child of the indicator is taken to be an ImageView, as _createpageindicator builds it.
_iv.setObject((android.widget.ImageView)(_indicator.GetView(_i).getObject()));
_iv.setBitmap((android.graphics.Bitmap)((_i==_current ? _active : _inactive).getObject()));
 }
return "";
}
}
