/*
 * Shared helpers and global state for a set of children's game activities running on the B4A
 * runtime. Static fields hold the settings (mute, vibration, language, scene, device type), the
 * SoundPool with its loaded and playing IDs, and the SQL connection. That connection serves both
 * localized strings and the per-activity top-10 high scores, and _process_globals must run before
 * any of these fields are used. A score is saved in this order: _getid, then _updateposition, then
 * the insert, the trim and _getlowestscore, so that ids stay 1-based ranks within each activity.
 * The _math* methods run a timed arithmetic game whose views and counters live in a _tymath passed
 * to every call: _mathcreate builds the level menu, _mathstart the game screen, _mathtick counts
 * down and _mathanswer scores taps, and at time-out _mathshowmessage, _mathtanim and
 * _mathsavescore lead to _mathshowscores. The _getpos* and _getsize helpers return pixel
 * rectangles or sizes computed as percentages of the screen.
 */
package misano.baviera.gameslite;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.AnimationWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ProgressBarWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.audio.SoundPoolWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

import flm.b4a.accelerview.ImageUtils;

import java.util.Arrays;

public class modutil {
	/**
	 * A single instance created when the class loads; the module's own methods are static and
	 * receive the BA context as a parameter instead of using this instance.
	 */
	private static modutil mostCurrent = new modutil();

	/**
	 * Record holding a name and a string array; Initialize marks it initialized and resets Name to
	 * empty and Elements to a zero-length array. Like the other record types here, its toString
	 * prints the fields through BA.TypeToString.
	 */
	public static class _item {
		public boolean IsInitialized;
		public String Name;
		public String[] Elements;

		public void Initialize() {
			IsInitialized = true;
			Name = "";
			Elements = new String[0];
			Arrays.fill(Elements, "");
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

	/**
	 * Same shape as _item, but Elements is a B4A List; Initialize only creates the wrapper without
	 * calling the List's own Initialize, so Elements must be initialized before Add or Get is used
	 * on it.
	 */
	public static class _itemintrus {
		public boolean IsInitialized;
		public String Name;
		public List Elements;

		public void Initialize() {
			IsInitialized = true;
			Name = "";
			Elements = new List();
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

	/**
	 * Parameter record; the two int fields default to 0, the strings to empty, and Elements is an
	 * uninitialized List wrapper, as in _itemintrus.
	 */
	public static class _itempar {
		public boolean IsInitialized;
		public String Par1;
		public String Par2;
		public int ImgText;
		public String ImgBack;
		public int MultiOpcion;
		public List Elements;

		public void Initialize() {
			IsInitialized = true;
			Par1 = "";
			Par2 = "";
			ImgText = 0;
			ImgBack = "";
			MultiOpcion = 0;
			Elements = new List();
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

	/**
	 * Word record of five strings, all reset to empty by Initialize.
	 */
	public static class _itemword {
		public boolean IsInitialized;
		public String Word;
		public String FileName;
		public String Tag;
		public String sComplete;
		public String WordCorrect;

		public void Initialize() {
			IsInitialized = true;
			Word = "";
			FileName = "";
			Tag = "";
			sComplete = "";
			WordCorrect = "";
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

	/**
	 * Rectangle in pixels returned by the _getpos* helpers, computed from screen percentages; all
	 * four fields start at 0, which is also what a caller gets for any case those helpers do not
	 * list.
	 */
	public static class _tyview {
		public boolean IsInitialized;
		public int Top;
		public int Left;
		public int Width;
		public int Height;

		public void Initialize() {
			IsInitialized = true;
			Left = 0;
			Top = 0;
			Width = 0;
			Height = 0;
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

	/**
	 * Filled by _getmedalla; Color holds a medal level compared with _medor to _medpaper (0 to 3),
	 * not a colour value, and the strings are the dialog texts and the picture file name.
	 */
	public static class _medalla {
		public boolean IsInitialized;
		public int Color;
		public String sFile;
		public String sMsg;
		public String sTitle;
		public String sPositive;
		public String sNegative;

		public void Initialize() {
			IsInitialized = true;
			Color = 0;
			sFile = "";
			sMsg = "";
			sTitle = "";
			sPositive = "";
			sNegative = "";
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

	/**
	 * Per-activity settings; _mathcreate fills BackGround, Equacio and Signe from an
	 * ActivityConfig row, while Resultat and Mini keep their empty defaults there.
	 */
	public static class _tyactconfig {
		public boolean IsInitialized;
		public String BackGround;
		public String Resultat;
		public String Equacio;
		public String Signe;
		public String Mini;

		public void Initialize() {
			IsInitialized = true;
			BackGround = "";
			Resultat = "";
			Equacio = "";
			Signe = "";
			Mini = "";
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

	/**
	 * Settings record of asset names and two counts; Initialize resets the strings to empty and
	 * the counts to 0.
	 */
	public static class _tyconfig {
		public boolean IsInitialized;
		public String BackGr;
		public String Punt;
		public String PuntVerd;
		public String PuntRoig;
		public String PanelBack;
		public int NumAction;
		public String ActionBack;
		public String Home;
		public int NumImgPh;

		public void Initialize() {
			IsInitialized = true;
			BackGr = "";
			Punt = "";
			PuntVerd = "";
			PuntRoig = "";
			PanelBack = "";
			NumAction = 0;
			ActionBack = "";
			Home = "";
			NumImgPh = 0;
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

	/**
	 * _mathcreate fills chkSi, chkNo, Boto, Igual, TopScore, LevelSel, LevelUn and Questio, each
	 * an asset file name loaded later with LoadBitmap, from the current scene's Config row; Dreta,
	 * Esquerre, TaulaSel, TaulaUn and Learn are not part of that query.
	 */
	public static class _tyconfgeneral {
		public boolean IsInitialized;
		public String chkSi;
		public String chkNo;
		public String Boto;
		public String Igual;
		public String Dreta;
		public String Esquerre;
		public String TopScore;
		public String LevelSel;
		public String LevelUn;
		public String TaulaSel;
		public String TaulaUn;
		public String Questio;
		public String Learn;

		public void Initialize() {
			IsInitialized = true;
			chkSi = "";
			chkNo = "";
			Boto = "";
			Igual = "";
			Dreta = "";
			Esquerre = "";
			TopScore = "";
			LevelSel = "";
			LevelUn = "";
			TaulaSel = "";
			TaulaUn = "";
			Questio = "";
			Learn = "";
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

	/**
	 * When _blnmutesounds is true, every Play call in this module is skipped; _blnvibrate allows
	 * the short vibration on a wrong answer in _mathanswer.
	 */
	public static boolean _blnmutesounds = false;
	public static boolean _blnvibrate = false;
	public static int _level = 0;
	/**
	 * Empty until _checkdevicetype sets it, and _istablet runs that check lazily on first use;
	 * _blnsizetextbig is set true together with either tablet class.
	 */
	public static String _devicetype = "";
	public static boolean _blnsizetextbig = false;
	/**
	 * _elengua holds the selected language and is compared in _getcntlanguaje with the _el*
	 * constants, which _process_globals sets to 0 through 7.
	 */
	public static int _elengua = 0;
	public static int _elangl = 0;
	public static int _elvalen = 0;
	public static int _eldeutsch = 0;
	public static int _elespa = 0;
	public static int _elfrances = 0;
	public static int _elitalia = 0;
	public static int _elruso = 0;
	public static int _elindonesio = 0;
	/**
	 * Language codes matched against the Languaje column of the Strings table; _process_globals
	 * gives each its two-letter value.
	 */
	public static String _cnt_esp = "";
	public static String _cnt_en = "";
	public static String _cnt_ca = "";
	public static String _cnt_de = "";
	public static String _cnt_fr = "";
	public static String _cnt_it = "";
	public static String _cnt_ru = "";
	public static String _cnt_id = "";
	/**
	 * _sounds is the shared SoundPool; the _xxxid fields hold the IDs of loaded sounds passed to
	 * Play, and the _playxxx fields keep the stream ID that the last Play call for that sound
	 * returned.
	 */
	public static SoundPoolWrapper _sounds = null;
	public static int _musicid = 0;
	public static int _playmusicid = 0;
	public static int _playokid = 0;
	public static int _playcrashid = 0;
	public static int _playpuzid = 0;
	public static int _playefectid = 0;
	public static int _playwaterid = 0;
	public static int _playplingid = 0;
	public static int _playexplosionid = 0;
	public static int _playmuelleid = 0;
	public static int _playjumpid = 0;
	public static int _playflameid = 0;
	public static int _playtick = 0;
	public static int _playclock = 0;
	public static int _playxut = 0;
	public static int _playsilbato = 0;
	public static int _playtrineu = 0;
	public static int _crashid = 0;
	public static int _okid = 0;
	public static int _puzid = 0;
	public static int _efectid = 0;
	public static int _waterid = 0;
	public static int _plingid = 0;
	public static int _explosionid = 0;
	public static int _muelleid = 0;
	public static int _jumpid = 0;
	public static int _flameid = 0;
	public static int _tickid = 0;
	public static int _clockid = 0;
	public static int _xutid = 0;
	public static int _silbatoid = 0;
	public static int _trineuid = 0;
	public static int _playmotoid = 0;
	public static int _playbiciid = 0;
	public static int _playsalchichaid = 0;
	public static int _playchicaid = 0;
	public static int _playmenjarid = 0;
	public static int _playmanid = 0;
	public static int _playbegudaid = 0;
	public static int _playpopid = 0;
	public static int _motoid = 0;
	public static int _biciid = 0;
	public static int _salchichaid = 0;
	public static int _chicaid = 0;
	public static int _menjarid = 0;
	public static int _manid = 0;
	public static int _begudaid = 0;
	public static int _popid = 0;
	public static boolean _blnhomeclick = false;
	/**
	 * Current scene, compared with the _amb* constants (0, 1, 2, 3 and 10); it selects the Config
	 * and ActivityConfig rows in _mathcreate and enlarges some layouts when it equals _ambdinos.
	 */
	public static int _ambiente = 0;
	public static int _ambfondomar = 0;
	public static int _ambplaya = 0;
	public static int _ambdinos = 0;
	public static int _ambpiratas = 0;
	public static int _ambbaviera = 0;
	/**
	 * Medal levels from best to lowest, 0 to 3 after _process_globals; _getmedalla demotes a medal
	 * by adding 1 to its level.
	 */
	public static int _medor = 0;
	public static int _medplata = 0;
	public static int _medbronze = 0;
	public static int _medpaper = 0;
	/**
	 * Shared connection created by _process_globals; it has to be opened on the database named by
	 * _dbfilename before any query in this module runs.
	 */
	public static SQL _sql = null;
	public static String _dbfilename = "";
	public static String _dbfiledir = "";
	/**
	 * Length of each activity's score list (10 after _process_globals): rows with a larger id are
	 * deleted. _lowestscore is the score a new entry must reach and is refreshed after each
	 * insert.
	 */
	public static int _numberofscores = 0;
	public static int _lowestscore = 0;
	/**
	 * 0-based rank of the last score added by _addscore; _getposition returns it and
	 * _mathshowscores uses it to highlight that row.
	 */
	public static int _iposition = 0;
	public static String _avatar = "";
	/**
	 * Player name stored with each score that _mathsavescore saves.
	 */
	public static String _nameuser = "";
	public anywheresoftware.b4a.keywords.Common __c = null;
	public main _main = null;
	public sumar _sumar = null;
	public statemanager _statemanager = null;
	public restar _restar = null;
	public multiplicar _multiplicar = null;
	public dividir _dividir = null;
	public ordenar _ordenar = null;
	public ecuacion _ecuacion = null;
	public mates _mates = null;
	public escena _escena = null;
	public lletrafalta _lletrafalta = null;
	public lletres _lletres = null;
	public nomimage _nomimage = null;
	public paraules _paraules = null;
	public sopa _sopa = null;
	public slidingpanels _slidingpanels = null;
	public ordenalletres _ordenalletres = null;
	public menumemoria _menumemoria = null;
	public simon _simon = null;
	public memory _memory = null;
	public giraitroba _giraitroba = null;

	/**
	 * Always throws; the module is used only through its static methods.
	 */
	public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}

	/**
	 * Inserts a score into the activity's ranked list. _getid counts the entries that beat _score
	 * before anything changes, _updateposition moves those ranked after it down one place, and the
	 * new row takes id = count + 1; then rows past _numberofscores are deleted and _lowestscore is
	 * refreshed. Example: with ids 1 to 10 and three better scores, the new row gets id 4, old ids
	 * 4 to 10 become 5 to 11, and id 11 is removed. Errors are logged rather than thrown, and an
	 * empty string is returned either way.
	 */
	public static String _addscore(anywheresoftware.b4a.BA _ba, String _name, int _score, String _actividad,
			String _descrip) throws Exception {
		int _id = 0;
		int _newid = 0;
		String _strdate = "";
		String _strtime = "";
		try {
			anywheresoftware.b4a.keywords.Common.Log("AddScore Name =" + _name + "Score=" + BA.NumberToString(_score)
					+ ", Actividad=" + _actividad + ",Descrip=" + _descrip);
			_id = _getid(_ba, _score, _actividad);
			_updateposition(_ba, _id, _actividad);
			// _iposition keeps the 0-based rank, which is also the list-view row of the new entry
			// when the rows are listed by id in ascending order.
			_iposition = _id;
			_newid = (int) (_id + 1);
			// The stored fecha is the current date and time joined by a space, in whatever formats
			// DateTime is set to.
			_strdate = anywheresoftware.b4a.keywords.Common.DateTime
					.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
			_strtime = anywheresoftware.b4a.keywords.Common.DateTime
					.Time(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
			_strdate = _strdate + " " + _strtime;
			_sql.ExecNonQuery2("INSERT INTO highscore (id,name,score,actividad,descripc,fecha) VALUES(?,?,?,?,?,?)",
					anywheresoftware.b4a.keywords.Common.ArrayToList(
							new Object[] { (Object) (_newid), (Object) (_name), (Object) (_score), (Object) (_actividad),
									(Object) (_descrip), (Object) (_strdate) }));
			anywheresoftware.b4a.keywords.Common
					.Log("INSERT INTO highscore (id,name,score,actividad,descripc,fecha) VALUES("
							+ BA.NumberToString(_newid) + "," + _name + "," + BA.NumberToString(_score) + ","
							+ _actividad + "," + _descrip + "," + _strdate + ")");
			// The trim uses id >= _numberofscores + 1, so with 10 the row pushed to id 11 goes and
			// ids 1 to 10 stay.
			_sql.ExecNonQuery2("DELETE FROM highscore WHERE id >= ? and actividad=? ",
					anywheresoftware.b4a.keywords.Common
							.ArrayToList(new Object[] { (Object) (_numberofscores + 1), (Object) (_actividad) }));
			anywheresoftware.b4a.keywords.Common.Log(
					"DELETE FROM highscore WHERE id >=NumberOfScores+1  and actividad=" + _actividad);
			// Refreshed after the trim so the next comparison sees the list as it now is.
			_lowestscore = (int) (_getlowestscore(_ba, _actividad));
			anywheresoftware.b4a.keywords.Common.Log("LowestScore " + BA.NumberToString(_lowestscore));
		} catch (Exception e31) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e31);
			anywheresoftware.b4a.keywords.Common
					.Log("AddScore " + anywheresoftware.b4a.keywords.Common.LastException(_ba).getMessage());
		}
		return "";
	}

	/**
	 * Plays the sound tied to a picture file name. Several names share a sound: "cirera.png" and
	 * "fresa.png" both play _muelleid, for example, and a name not in the list plays _musicid,
	 * since switchObjectToInt then returns -1. Each Play uses full volume on both channels,
	 * priority 1, no loop and normal rate, and stores the stream ID in the matching _play field.
	 * Nothing plays when _blnmutesounds is true, and errors are logged.
	 */
	public static String _buttonsound(anywheresoftware.b4a.BA _ba, String _foto) throws Exception {
		try {
			if (_blnmutesounds != true) {
				switch (BA.switchObjectToInt(_foto, "moto.png", "bici.png", "salsitxa00.png", "xica.png", "cirera.png",
						"fresa.png", "barret.png", "camiseta.png", "xic_barret.png", "pizza.png", "blezer.png",
						"tassa.png", "cervesa.png", "alemania.png", "bavaria.png", "mapa.png", "selvanegra.png",
						"tonell.png", "vi.png", "escudo.png")) {
				case 0:
					_playmotoid = _sounds.Play(_motoid, (float) (1), (float) (1), (int) (1), (int) (0), (float) (1));
					break;
				case 1:
					_playbiciid = _sounds.Play(_biciid, (float) (1), (float) (1), (int) (1), (int) (0), (float) (1));
					break;
				case 2:
					_playsalchichaid = _sounds.Play(_salchichaid, (float) (1), (float) (1), (int) (1), (int) (0),
							(float) (1));
					break;
				case 3:
					_playchicaid = _sounds.Play(_chicaid, (float) (1), (float) (1), (int) (1), (int) (0), (float) (1));
					break;
				case 4:
					_playmuelleid = _sounds.Play(_muelleid, (float) (1), (float) (1), (int) (1), (int) (0), (float) (1));
					break;
				case 5:
					_playmuelleid = _sounds.Play(_muelleid, (float) (1), (float) (1), (int) (1), (int) (0), (float) (1));
					break;
				case 6:
					_playxut = _sounds.Play(_xutid, (float) (1), (float) (1), (int) (1), (int) (0), (float) (1));
					break;
				case 7:
					_playxut = _sounds.Play(_xutid, (float) (1), (float) (1), (int) (1), (int) (0), (float) (1));
					break;
				case 8:
					_playmanid = _sounds.Play(_manid, (float) (1), (float) (1), (int) (1), (int) (0), (float) (1));
					break;
				case 9:
					_playmenjarid = _sounds.Play(_menjarid, (float) (1), (float) (1), (int) (1), (int) (0), (float) (1));
					break;
				case 10:
					_playmenjarid = _sounds.Play(_menjarid, (float) (1), (float) (1), (int) (1), (int) (0), (float) (1));
					break;
				case 11:
					_playbegudaid = _sounds.Play(_begudaid, (float) (1), (float) (1), (int) (1), (int) (0), (float) (1));
					break;
				case 12:
					_playbegudaid = _sounds.Play(_begudaid, (float) (1), (float) (1), (int) (1), (int) (0), (float) (1));
					break;
				case 13:
					_playpopid = _sounds.Play(_popid, (float) (1), (float) (1), (int) (1), (int) (0), (float) (1));
					break;
				case 14:
					_playpopid = _sounds.Play(_popid, (float) (1), (float) (1), (int) (1), (int) (0), (float) (1));
					break;
				case 15:
					_playpopid = _sounds.Play(_popid, (float) (1), (float) (1), (int) (1), (int) (0), (float) (1));
					break;
				case 16:
					_playokid = _sounds.Play(_okid, (float) (1), (float) (1), (int) (1), (int) (0), (float) (1));
					break;
				case 17:
					_playwaterid = _sounds.Play(_waterid, (float) (1), (float) (1), (int) (1), (int) (0), (float) (1));
					break;
				case 18:
					_playwaterid = _sounds.Play(_waterid, (float) (1), (float) (1), (int) (1), (int) (0), (float) (1));
					break;
				case 19:
					_playwaterid = _sounds.Play(_waterid, (float) (1), (float) (1), (int) (1), (int) (0), (float) (1));
					break;
				default:
					_playmusicid = _sounds.Play(_musicid, (float) (1), (float) (1), (int) (1), (int) (0), (float) (1));
					break;
				}
			}
		} catch (Exception e82) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e82);
			anywheresoftware.b4a.keywords.Common.Log(
					"modUtil.ButtonSound " + anywheresoftware.b4a.keywords.Common.LastException(_ba).getMessage());
		}
		return "";
	}

	/**
	 * Classifies the screen from its scale and pixel size, setting _devicetype and, for tablets,
	 * _blnsizetextbig. Scale 2 is a phone whatever its size, and 0.75 a small phone. At 1.5, any
	 * side over 1100 px makes a 7-inch tablet. At 1, a side over 1100 px is a 10-inch tablet, both
	 * sides under 560 a phone, and the rest a 7-inch tablet. Example: scale 1 at 800 x 1280 gives
	 * "Tablet 10". Any other scale leaves _devicetype unchanged.
	 */
	public static String _checkdevicetype(anywheresoftware.b4a.BA _ba) throws Exception {
		anywheresoftware.b4a.keywords.LayoutValues _lv = null;
		_lv = new anywheresoftware.b4a.keywords.LayoutValues();
		_lv = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(_ba);
		switch (BA.switchObjectToInt(_lv.Scale, (float) (2), (float) (1.5), (float) (1), (float) (0.75))) {
		case 0:
			_devicetype = "Smartphone 5";
			break;
		case 1:
			if (_lv.Width <= 1100 && _lv.Height <= 1100) {
				_devicetype = "Smartphone 3.5";
			} else {
				_devicetype = "Tablet 7";
				_blnsizetextbig = true;
			}
			break;
		case 2:
			if (_lv.Width <= 1100 && _lv.Height <= 1100) {
				if (_lv.Width < 560 && _lv.Height < 560) {
					_devicetype = "Smartphone 3.5";
				} else {
					_devicetype = "Tablet 7";
					_blnsizetextbig = true;
				}
			} else {
				_devicetype = "Tablet 10";
				_blnsizetextbig = true;
			}
			break;
		case 3:
			_devicetype = "Smartphone 3";
			break;
		}
		anywheresoftware.b4a.keywords.Common.Log("lv.Width " + BA.NumberToString(_lv.Width) + " lv.Height "
				+ BA.NumberToString(_lv.Height) + "DeviceType " + _devicetype);
		return "";
	}

	/**
	 * Floors rather than truncates: 2.7 gives 2, but -2.5 gives -3.
	 */
	public static int _cint(anywheresoftware.b4a.BA _ba, Object _value) throws Exception {
		return (int) (anywheresoftware.b4a.keywords.Common.Floor(BA.ObjectToNumber(_value)));
	}

	/**
	 * Same flooring as _cint, returned as a long.
	 */
	public static long _clng(anywheresoftware.b4a.BA _ba, Object _value) throws Exception {
		return (long) (anywheresoftware.b4a.keywords.Common.Floor(BA.ObjectToNumber(_value)));
	}

	/**
	 * Formats a count of seconds as mm:ss: 125 gives 2 minutes and 5 seconds, padded by
	 * NumberFormat to "02:05". Minutes are not wrapped into hours, so 3725 gives "62:05". On error
	 * it logs and returns an empty string.
	 */
	public static String _converttotimeformat(anywheresoftware.b4a.BA _ba, long _secs) throws Exception {
		long _minutes = 0L;
		String _mins = "";
		String _secss = "";
		try {
			_minutes = (long) (anywheresoftware.b4a.keywords.Common.Floor(_secs / (double) 60));
			_secs = (long) (_secs % 60);
			_mins = anywheresoftware.b4a.keywords.Common.NumberFormat(_minutes, (int) (2), (int) (0));
			_secss = anywheresoftware.b4a.keywords.Common.NumberFormat(_secs, (int) (2), (int) (0));
			return _mins + ":" + _secss;
		} catch (Exception e13) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e13);
			anywheresoftware.b4a.keywords.Common
					.Log(anywheresoftware.b4a.keywords.Common.LastException(_ba).getMessage());
			return "";
		}
	}

	/**
	 * Picks the app's external folder when it is writable, else the internal folder, and copies
	 * _dbfilename2 there from the assets only if no file of that name exists yet, so a copy
	 * already in place, with its saved scores, is kept. Returns the chosen folder.
	 */
	public static String _copydbfromassets(anywheresoftware.b4a.BA _ba, String _dbfilename2) throws Exception {
		String _dbfiledir2 = "";
		_dbfiledir2 = "";
		if (anywheresoftware.b4a.keywords.Common.File.getExternalWritable()) {
			_dbfiledir2 = anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal();
		} else {
			_dbfiledir2 = anywheresoftware.b4a.keywords.Common.File.getDirInternal();
		}
		if (anywheresoftware.b4a.keywords.Common.File.IsDirectory(_dbfiledir2, _dbfilename2) == false) {
			anywheresoftware.b4a.keywords.Common.File.MakeDir("", _dbfiledir2);
			anywheresoftware.b4a.keywords.Common.Log("Created directory...");
		} else {
			anywheresoftware.b4a.keywords.Common.Log("Directory existed!");
		}
		if (anywheresoftware.b4a.keywords.Common.File.Exists(_dbfiledir2, _dbfilename2) == false) {
			anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),
					_dbfilename2, _dbfiledir2, _dbfilename2);
		}
		return _dbfiledir2;
	}

	/**
	 * Calls the platform's Bitmap.createScaledBitmap by reflection and wraps the bitmap it
	 * returns; _filter asks for filtering while scaling.
	 */
	public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _createscaledbitmap(
			anywheresoftware.b4a.BA _ba, anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _src,
			int _dstwidth, int _dstheight, boolean _filter) throws Exception {
		anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
		anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bw = null;
		_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
		_bw = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
		_bw.setObject((android.graphics.Bitmap) (_r.RunStaticMethod("android.graphics.Bitmap", "createScaledBitmap",
				new Object[] { _src.getObject(), _dstwidth, _dstheight, _filter },
				new String[] { "android.graphics.Bitmap", "java.lang.int", "java.lang.int", "java.lang.boolean" })));
		return _bw;
	}

	/**
	 * Converts any object to text through BA.ObjectToString; the leading empty string only forces
	 * a String result.
	 */
	public static String _cstr(anywheresoftware.b4a.BA _ba, Object _value) throws Exception {
		return "" + BA.ObjectToString(_value);
	}

	/**
	 * Fills _lv from a query, one item per row, and each item's return value is the whole String[]
	 * record. Rows come from _executememotable with _msg, _params and _maxrows on the shared _sql.
	 * When _pintafondo is set, the row whose index equals _posimage uses the two-lines-and-bitmap
	 * layout so it can be styled apart; the others use two lines or one line. With _numbered, the
	 * first line is column 0, ". " and column 1, and the second line is column 2, so the query
	 * needs at least three columns.
	 */
	public static String _executelstview(anywheresoftware.b4a.BA _ba,
			anywheresoftware.b4a.sql.SQL _sqlcommand, String _msg, String[] _params, int _maxrows,
			anywheresoftware.b4a.objects.ListViewWrapper _lv, boolean _twolines, boolean _numbered,
			boolean _pintafondo, int _posimage) throws Exception {
		anywheresoftware.b4a.objects.collections.List _lst = null;
		String[] _record = null;
		anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _transparentcolor = null;
		int _i = 0;
		// Clearing first makes each call replace the list rather than add to it.
		_lv.Clear();
		_lst = new anywheresoftware.b4a.objects.collections.List();
		_transparentcolor = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
		_lst = _executememotable(_ba, _sql, _msg, _params, _maxrows);
		_record = new String[(int) (0)];
		java.util.Arrays.fill(_record, "");
		{
			int step6 = 1;
			int limit6 = (int) (_lst.getSize() - 1);
			_i = (int) (0);
			for (; _i <= limit6; _i = _i + step6 + 0) {
				_record = (String[]) (_lst.Get(_i));
				// Example from _mathshowscores: rows ordered by id 1, 2, 3 and so on put a new
				// entry with id 4 at index 3, which is _iposition, so that row gets the
				// highlighted layout and reads "4. name" over its score.
				if (_pintafondo && _posimage == _i) {
					if (_numbered) {
						_lv.AddTwoLinesAndBitmap2(_record[(int) (0)] + ". " + _record[(int) (1)],
								_record[(int) (2)], (android.graphics.Bitmap) (anywheresoftware.b4a.keywords.Common.Null),
								_record);
					} else {
						_lv.AddTwoLinesAndBitmap2(_record[(int) (0)], _record[(int) (1)],
								_transparentcolor.getObject(), _record);
					}
				} else {
					if (_twolines) {
						if (_numbered) {
							_lv.AddTwoLines2(_record[(int) (0)] + ". " + _record[(int) (1)], _record[(int) (2)],
									_record);
						} else {
							_lv.AddTwoLines2(_record[(int) (0)], _record[(int) (1)], _record);
						}
					} else {
						_lv.AddSingleLine2(_record[(int) (0)], _record);
					}
				}
			}
		}
		;
		return "";
	}

	/**
	 * Reads a query on the shared _sql into a List of String[] rows, with every column read as
	 * text. ExecQuery2 is used when _params is not null and plain ExecQuery otherwise. A _maxrows
	 * above 0 caps the row count, and 0 or less reads all rows: _maxrows 5 on a 12-row result
	 * reads rows 0 to 4, and on a 3-row result reads all 3. The cursor is closed before returning,
	 * and SQL errors propagate to the caller.
	 */
	public static anywheresoftware.b4a.objects.collections.List _executememotable(anywheresoftware.b4a.BA _ba,
			anywheresoftware.b4a.sql.SQL _sqlcommand, String _msg, String[] _params, int _maxrows) throws Exception {
		anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
		anywheresoftware.b4a.objects.collections.List _lst = null;
		String[] _record = null;
		int _i = 0;
		int _j = 0;
		int step11 = 0;
		int limit11 = 0;
		_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
		if (_params != null) {
			_c.setObject(_sql.ExecQuery2(_msg, _params));
		} else {
			_c.setObject(_sql.ExecQuery(_msg));
		}
		anywheresoftware.b4a.keywords.Common.Log("ExecuteMemoryTable: " + _msg);
		_lst = new anywheresoftware.b4a.objects.collections.List();
		_lst.Initialize();
		limit11 = ((_maxrows > 0) ? (int) (anywheresoftware.b4a.keywords.Common.Min(_maxrows, _c.getRowCount()))
				: (int) (_c.getRowCount())) - 1;
		step11 = 1;
		_i = 0;
		for (; (step11 > 0 && _i <= limit11) || (step11 < 0 && _i >= limit11); _i = ((int) (0 + _i + step11))) {
			_c.setPosition(_i);
			_record = new String[(int) (_c.getColumnCount())];
			java.util.Arrays.fill(_record, "");
			{
				int step5 = -1;
				int limit5 = (int) (0);
				_j = (int) (_c.getColumnCount() - 1);
				// Columns are filled from last to first; the order does not matter, since each
				// value goes to its own index.
				for (; _j >= limit5; _j = _j + step5) {
					_record[_j] = _c.GetString2(_j);
				}
			}
			;
			_lst.Add((Object) (_record));
		}
		;
		_c.Close();
		return _lst;
	}

	/**
	 * Maps _elengua to a language code. switchObjectToInt returns the index of the first listed
	 * constant equal to _elengua, so the case numbers follow the argument order, not the
	 * constants' values. Example after _process_globals: _elengua 0 equals _elvalen, the third
	 * argument, so case 2 returns "CA", while 2 equals _elangl and returns "EN". A value that
	 * matches none of them returns an empty string.
	 */
	public static String _getcntlanguaje(anywheresoftware.b4a.BA _ba) throws Exception {
		switch (BA.switchObjectToInt(_elengua, _elangl, _elespa, _elvalen, _eldeutsch, _elitalia, _elfrances, _elruso,
				_elindonesio)) {
		case 0:
			return _cnt_en;
		case 1:
			return _cnt_esp;
		case 2:
			return _cnt_ca;
		case 3:
			return _cnt_de;
		case 4:
			return _cnt_it;
		case 5:
			return _cnt_fr;
		case 6:
			return _cnt_ru;
		case 7:
			return _cnt_id;
		}
		return "";
	}

	/**
	 * Reads the single version value from DBVersion and truncates it to an int; any failure of the
	 * query or the parse is logged and returns 0.
	 */
	public static int _getdbversion(anywheresoftware.b4a.BA _ba, anywheresoftware.b4a.sql.SQL _sqlcommand)
			throws Exception {
		try {
			return (int) (Double.parseDouble(_sqlcommand.ExecQuerySingleResult("SELECT version FROM DBVersion")));
		} catch (Exception e6) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e6);
			anywheresoftware.b4a.keywords.Common
					.Log(anywheresoftware.b4a.keywords.Common.LastException(_ba).getMessage());
			return 0;
		}
	}

	/**
	 * Returns how many stored scores of the activity beat _score, which is the 0-based rank the
	 * score would take. For activity "10" lower scores rank higher, so scores below are counted;
	 * for every other activity, scores above are counted. Ties are not counted, so an equal new
	 * score ranks ahead of the older one. Example: stored 500, 400 and 300 with _score 400 gives
	 * 1. A failure logs and returns 0.
	 */
	public static int _getid(anywheresoftware.b4a.BA _ba, int _score, String _actividad) throws Exception {
		int _result = 0;
		String _sqlstring = "";
		String _sqlstring1 = "";
		try {
			_sqlstring = "SELECT count(*) FROM highscore where Score>'" + BA.NumberToString(_score)
					+ "' and Actividad='" + _actividad + "'";
			switch (BA.switchObjectToInt(_actividad, "10")) {
			case 0:
				_sqlstring1 = "SELECT count(*) FROM highscore where Score<? and Actividad=?";
				break;
			default:
				_sqlstring1 = "SELECT count(*) FROM highscore where Score>? and Actividad=?";
				break;
			}
			_result = (int) (Double.parseDouble(_sql.ExecQuerySingleResult2(_sqlstring1,
					new String[] { BA.NumberToString(_score), _actividad })));
			anywheresoftware.b4a.keywords.Common.Log("GetID query= " + _sqlstring1);
		} catch (Exception e16) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e16);
			anywheresoftware.b4a.keywords.Common.Log(
					"GetID " + anywheresoftware.b4a.keywords.Common.LastException(_ba).getMessage());
		}
		return _result;
	}

	/**
	 * Returns the score a new entry must at least reach to enter the list. While the activity has
	 * fewer than _numberofscores rows, any score enters, shown by returning 9999 for the
	 * lower-is-better activity "10" and 0 otherwise. A full list is read best first, and the entry
	 * at index _numberofscores - 1 is returned, the tenth with the default of 10. Failures log and
	 * return 0.
	 */
	public static int _getlowestscore(anywheresoftware.b4a.BA _ba, String _actividad) throws Exception {
		int _result = 0;
		anywheresoftware.b4a.objects.collections.List _lst = null;
		double _sql_count = 0;
		try {
			_sql_count = Double.parseDouble(_sql.ExecQuerySingleResult2(
					"SELECT count(*) FROM highscore where actividad=?", new String[] { _actividad }));
			if (_sql_count < _numberofscores) {
				switch (BA.switchObjectToInt(_actividad, "10")) {
				case 0:
					_result = (int) (9999);
					break;
				default:
					_result = (int) (0);
					break;
				}
			} else {
				_lst = new anywheresoftware.b4a.objects.collections.List();
				switch (BA.switchObjectToInt(_actividad, "10")) {
				case 0:
					_lst = _executememotable(_ba, _sql,
							"SELECT score FROM highscore where actividad=? ORDER BY score asc",
							new String[] { _actividad }, (int) (0));
					break;
				default:
					_lst = _executememotable(_ba, _sql,
							"SELECT score FROM highscore where actividad=? ORDER BY score desc",
							new String[] { _actividad }, (int) (0));
					break;
				}
				// The score comes back as text and is parsed; a value with decimals is truncated
				// to an int.
				_result = (int) (Double
						.parseDouble(((String[]) (_lst.Get((int) (_numberofscores - 1))))[(int) (0)]));
			}
			return _result;
		} catch (Exception e25) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e25);
			anywheresoftware.b4a.keywords.Common.Log(
					"GetLowestScore " + anywheresoftware.b4a.keywords.Common.LastException(_ba).getMessage());
			return 0;
		}
	}

	/**
	 * Builds the data for the end-of-game medal dialog. _itry gives the medal level, 0 for gold to
	 * 3 for the lowest, and _toolong lowers it one step unless it is already _medpaper. Example:
	 * _itry 1 with _toolong gives level 2, with the bronze title and file. Texts come from
	 * _getstring with English defaults, and the lowest level swaps the message for "Try again". A
	 * level outside 0 to 3 matches no case and leaves title and file empty. Errors log and return
	 * null.
	 */
	public static modutil._medalla _getmedalla(anywheresoftware.b4a.BA _ba, int _itry, boolean _toolong)
			throws Exception {
		modutil._medalla _medal = null;
		String _sfile = "";
		String _smsg = "";
		String _stitle = "";
		String _spositive = "";
		String _snegative = "";
		try {

			_medal = new modutil._medalla();
			_medal.Initialize();
			_medal.Color = (int) (_itry);
			// Comparing with _medpaper keeps a demoted level within the four cases below.
			if (_toolong && _medal.Color < _medpaper) {
				_medal.Color = (int) (_medal.Color + 1);
			}
			_sfile = "";
			_stitle = "";
			_spositive = "";
			_snegative = "";
			if (_toolong) {
				_smsg = _getstring(_ba, "TooLong", "It took you too long.");

			} else {
				_smsg = _getstring(_ba, "Congratulations", "Congratulations");

			}
			_spositive = _getstring(_ba, "Yes", "Yes");
			_snegative = _getstring(_ba, "No", "No");
			switch (BA.switchObjectToInt(_medal.Color, _medor, _medplata, _medbronze, _medpaper)) {
			case 0:
				_stitle = _getstring(_ba, "GoldMedal", "GOLD medal!");
				_sfile = "medalla_or.png";
				break;
			case 1:
				_stitle = _getstring(_ba, "SilverMedal", "SILVER medal!");
				_sfile = "medalla_plata.png";
				break;
			case 2:
				_stitle = _getstring(_ba, "BronzeMedal", "BRONZE medal!");
				_sfile = "medalla_bronze.png";
				break;
			case 3:
				_sfile = "super_misano.png";
				_stitle = _getstring(_ba, "CanBetter", "You can do better.");
				_smsg = _getstring(_ba, "TryAgain", "Try again");
				break;
			}
			;
			_medal.sMsg = _smsg;
			_medal.sNegative = _snegative;
			_medal.sPositive = _spositive;
			_medal.sFile = _sfile;
			_medal.sTitle = _stitle;
			return _medal;
		} catch (Exception e25) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e25);
			anywheresoftware.b4a.keywords.Common
					.Log(anywheresoftware.b4a.keywords.Common.LastException(_ba).getMessage());
			return null;
		}
	}

	/**
	 * Returns one of six fixed square slots, each side 23% of the screen height, with left and top
	 * given as percentages of width and height and chosen by _postype 0 to 5. Example on 1280 x
	 * 720: _postype 1 gives left 192, top 504 and a side of about 165 px. Any other _postype puts
	 * the slot at 0, 0. Errors log and return null.
	 */
	public static modutil._tyview _getposdiferents(anywheresoftware.b4a.BA _ba, int _j, int _postype) throws Exception {
		modutil._tyview _mview = null;
		double _top = 0;
		double _left = 0;
		double _size = 0;
		try {

			_mview = new modutil._tyview();
			_mview.Initialize();
			_top = (double) 0;
			_left = (double) 0;
			_size = (double) 0;
			_size = (double) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (23), _ba));
			switch (_postype) {
			case 0:
				_left = (double) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25), _ba));
				_top = (double) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10), _ba));
				break;
			case 1:
				_left = (double) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15), _ba));
				_top = (double) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (70), _ba));
				break;
			case 2:
				_left = (double) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5), _ba));
				_top = (double) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (40), _ba));
				break;
			case 3:
				_left = (double) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (35), _ba));
				_top = (double) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (75), _ba));
				break;
			case 4:
				_left = (double) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15), _ba));
				_top = (double) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (55), _ba));
				break;
			case 5:
				_left = (double) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5), _ba));
				_top = (double) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (70), _ba));
				break;

			}
			_mview.Height = (int) (_size);
			_mview.Left = (int) (_left);
			_mview.Top = (int) (_top);
			_mview.Width = (int) (_size);
			return _mview;
		} catch (Exception e31) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e31);
			anywheresoftware.b4a.keywords.Common
					.Log(anywheresoftware.b4a.keywords.Common.LastException(_ba).getMessage());
			return null;
		}
	}

	/**
	 * Rank stored by the last _addscore; 0 until a score has been added.
	 */
	public static int _getposition(anywheresoftware.b4a.BA _ba) throws Exception {
		return _iposition;
	}

	// Views are square: width and height always take the same value
	public static modutil._tyview _getposview(anywheresoftware.b4a.BA _ba, int _numimages, int _i) throws Exception {
		modutil._tyview _mview = null;
		double _top = 0;
		double _left = 0;
		double _width = 0;
		double _height = 0;
		try {

			_mview = new modutil._tyview();
			_mview.Initialize();
			_top = (double) 0;
			_left = (double) 0;
			_width = (double) 0;
			_height = (double) 0;
			switch (_numimages) {
			case 20:
				_height = (double) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20), _ba));
				switch (_i) {
				case 0:
					_left = (double) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10), _ba));
					_top = (double) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15), _ba));
					break;
				case 1:
					_left = (double) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7), _ba));
					_top = (double) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (43), _ba));
					break;
				case 2:
					_left = (double) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4), _ba));
					_top = (double) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (74), _ba));
					break;
				case 3:
					_left = (double) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (53), _ba));
					_top = (double) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (17), _ba));
					break;
				case 4:
					_left = (double) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (68), _ba));
					_top = (double) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12), _ba));
					break;
				case 5:
					_left = (double) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (24), _ba));
					_top = (double) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (22), _ba));
					break;
				case 6:
					_left = (double) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (22), _ba));
					_top = (double) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (46), _ba));
					break;
				case 7:
					_left = (double) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50), _ba));
					_top = (double) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (68), _ba));
					break;
				case 8:
					_left = (double) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (35), _ba));
					_top = (double) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (73), _ba));
					break;
				case 9:
					_left = (double) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20), _ba));
					_top = (double) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (70), _ba));
					break;
				case 10:
					_left = (double) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (38), _ba));
					_top = (double) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14), _ba));
					break;
				case 11:
					_left = (double) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (58), _ba));
					_top = (double) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (44), _ba));
					break;
				case 12:
					_left = (double) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (69), _ba));
					_top = (double) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (34), _ba));
					break;
				case 13:
					_left = (double) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (82), _ba));
					_top = (double) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15), _ba));
					break;
				case 14:
					_left = (double) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (84), _ba));
					_top = (double) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (36), _ba));
					break;
				case 15:
					_left = (double) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (67), _ba));
					_top = (double) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (56), _ba));
					break;
				case 16:
					_left = (double) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (65), _ba));
					_top = (double) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (77), _ba));
					break;
				case 17:
					_left = (double) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (82), _ba));
					_top = (double) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (57), _ba));
					break;	
				case 18:
					_left = (double) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (85), _ba));
					_top = (double) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (78), _ba));
					break;
				case 19:
					_left = (double) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (32), _ba));
					_top = (double) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (57), _ba));
					break;

				}
				_width = _height;
				break;
			case 14:
				_height = (double) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (25), _ba));
				if (_ambiente == _ambdinos) {
					if (_istablet(_ba)) {
						_height = (double) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (35), _ba));
					} else {
						_height = (double) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (27), _ba));
					}
				}
				switch (_i) {
				case 0:
					_left = (double) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15), _ba));
					_top = (double) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (17), _ba));
					break;
				case 1:
					_left = (double) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7), _ba));
					_top = (double) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (43), _ba));
					break;
				case 2:
					_left = (double) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11), _ba));
					_top = (double) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (67), _ba));
					break;
				case 3:
					_left = (double) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70), _ba));
					_top = (double) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15), _ba));
					break;
				case 4:
					_left = (double) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25), _ba));
					_top = (double) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (46), _ba));
					break;
				case 5:
					_left = (double) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (65), _ba));
					_top = (double) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (67), _ba));
					break;
				case 6:
					_left = (double) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (52), _ba));
					_top = (double) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14), _ba));
					break;
				case 7:
					_left = (double) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60), _ba));
					_top = (double) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (37), _ba));
					break;
				case 8:
					_left = (double) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (48), _ba));
					_top = (double) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (69), _ba));
					break;
				case 9:
					_left = (double) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (29), _ba));
					_top = (double) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (70), _ba));
					break;
				case 10:
					_left = (double) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (77), _ba));
					_top = (double) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (42), _ba));
					break;
				case 11:
					_left = (double) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80), _ba));
					_top = (double) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (72), _ba));
					break;
				case 12:
					_left = (double) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (43), _ba));
					_top = (double) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (44), _ba));
					break;
				case 13:
					_left = (double) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (33), _ba));
					_top = (double) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20), _ba));
					break;
				}
				_width = _height;
				break;
			case 8:
			case 10:
				// 8 and 10 images share one table; slot 6 moves left when there are 10, and on
				// tablets slots 2, 7 and 8 sit higher to leave room for the larger side.
				if (_istablet(_ba)) {
					_width = (double) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (35), _ba));
				} else {
					_width = (double) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (28), _ba));
				}
				switch (_i) {
				case 0:
					_left = (double) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15), _ba));
					_top = (double) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15), _ba));
					break;
				case 1:
					_left = (double) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7), _ba));
					_top = (double) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (43), _ba));
					break;
				case 2:
					_left = (double) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (18), _ba));
					if (_istablet(_ba)) {
						_top = (double) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (67), _ba));
					} else {
						_top = (double) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (70), _ba));
					}
					break;
				case 3:
					_left = (double) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70), _ba));
					_top = (double) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15), _ba));
					break;
				case 4:
					_left = (double) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (77), _ba));
					_top = (double) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (42), _ba));
					break;
				case 5:
					_left = (double) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (37), _ba));
					_top = (double) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20), _ba));
					break;
				case 6:
					if (_numimages == 8) {
						_left = (double) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (47), _ba));
						_top = (double) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50), _ba));
					} else {
						_left = (double) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (33), _ba));
						_top = (double) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50), _ba));
					}
					break;
				case 7:
					_left = (double) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70), _ba));
					if (_istablet(_ba)) {
						_top = (double) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (67), _ba));
					} else {
						_top = (double) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (70), _ba));

					}
					break;
				case 8:
					_left = (double) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (53), _ba));
					if (_istablet(_ba)) {
						_top = (double) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (39), _ba));
					} else {
						_top = (double) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (43), _ba));
					}
					break;
				case 9:
					_left = (double) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (48), _ba));
					_top = (double) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (67), _ba));
					break;
				}
				_height = _width;
				break;
			case 5:
			case 6:
				_width = (double) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (37), _ba));
				if (_ambiente == _ambdinos) {
					_width = (double) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (40), _ba));
				}
				// The cases are listed out of order but cover indices 0 to 5.
				switch (_i) {
				case 5:
					_left = (double) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70), _ba));
					_top = (double) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (60), _ba));
					break;
				case 4:
					_left = (double) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (66), _ba));
					_top = (double) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20), _ba));
					break;
				case 3:
					_left = (double) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (42), _ba));
					_top = (double) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (62), _ba));
					break;
				case 0:
					_left = (double) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13), _ba));
					_top = (double) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15), _ba));
					break;
				case 1:
					_left = (double) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15), _ba));
					_top = (double) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (55), _ba));
					break;
				case 2:
					_left = (double) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (37), _ba));
					_top = (double) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (26), _ba));
					break;

				}
				_height = _width;
				break;
			case 4:
				_width = (double) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (45), _ba));
				switch (_i) {
				case 0:
					_left = (double) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13), _ba));
					_top = (double) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10), _ba));
					break;
				case 1:
					_left = (double) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15), _ba));
					_top = (double) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (55), _ba));
					break;
				case 2:
					_left = (double) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (57), _ba));
					_top = (double) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (13), _ba));
					break;
				case 3:
					_left = (double) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60), _ba));
					_top = (double) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (57), _ba));
					break;
				}
				_height = _width;
				break;
			}
			_mview.Height = (int) (_height);
			_mview.Left = (int) (_left);
			_mview.Top = (int) (_top);
			_mview.Width = (int) (_width);
			return _mview;
		} catch (Exception e61) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e61);
			anywheresoftware.b4a.keywords.Common
					.Log(anywheresoftware.b4a.keywords.Common.LastException(_ba).getMessage());
			return null;
		}
	}

	/**
	 * Same slot scheme as _getposdiferents: a square 23% of the screen height on each side, at one
	 * of 14 spots picked by _postype 0 to 13, with slots 0 to 2 in a row at 45% of the height.
	 * Other values place it at 0, 0, and errors log and return null.
	 */
	public static modutil._tyview _getposviewcount(anywheresoftware.b4a.BA _ba, int _j, int _postype) throws Exception {
		modutil._tyview _mview = null;
		double _top = 0;
		double _left = 0;
		double _size = 0;
		try {

			_mview = new modutil._tyview();
			_mview.Initialize();
			_top = (double) 0;
			_left = (double) 0;
			_size = (double) 0;
			_size = (double) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (23), _ba));
			switch (_postype) {
			case 0:
				_left = (double) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (17), _ba));
				_top = (double) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (45), _ba));
				break;
			case 1:
				_left = (double) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (36), _ba));
				_top = (double) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (45), _ba));
				break;
			case 2:
				_left = (double) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (55), _ba));
				_top = (double) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (45), _ba));
				break;
			case 3:
				_left = (double) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70), _ba));
				_top = (double) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15), _ba));
				break;
			case 4:
				_left = (double) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11), _ba));
				_top = (double) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (73), _ba));
				break;
			case 5:
				_left = (double) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (65), _ba));
				_top = (double) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (67), _ba));
				break;
			case 6:
				_left = (double) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (52), _ba));
				_top = (double) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14), _ba));
				break;
			case 7:
				_left = (double) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (77), _ba));
				_top = (double) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (42), _ba));
				break;
			case 8:
				_left = (double) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (48), _ba));
				_top = (double) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (73), _ba));
				break;
			case 9:
				_left = (double) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (29), _ba));
				_top = (double) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (70), _ba));
				break;
			case 10:
				_left = (double) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7), _ba));
				_top = (double) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50), _ba));
				break;
			case 11:
				_left = (double) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80), _ba));
				_top = (double) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (74), _ba));
				break;
			case 12:
				_left = (double) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15), _ba));
				_top = (double) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15), _ba));
				break;
			case 13:
				_left = (double) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (33), _ba));
				_top = (double) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20), _ba));
				break;
			}
			_mview.Height = (int) (_size);
			_mview.Left = (int) (_left);
			_mview.Top = (int) (_top);
			_mview.Width = (int) (_size);
			return _mview;
		} catch (Exception e31) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e31);
			anywheresoftware.b4a.keywords.Common
					.Log(anywheresoftware.b4a.keywords.Common.LastException(_ba).getMessage());
			return null;
		}
	}

	/**
	 * Returns an image size as a share of screen height, chosen by image group and layout count.
	 * The first six names get the largest sizes, the next four the smallest, and any other name a
	 * middle size: with 20 images, "dofi.png" is 27%, "cranc.png" 16% and an unlisted name 20%. A
	 * layout count other than 5, 6, 8, 10, 14 or 20 returns 0.
	 */
	public static float _getsize(anywheresoftware.b4a.BA _ba, int _ncolumns, String _image) throws Exception {
		float _mysize = 0f;
		try {

			_mysize = (float) (0);
			switch (BA.switchObjectToInt(_image, "balena.png", "buso.png", "dofi.png", "tumbona.png",
					"surf.png", "xicona.png", "estrella.png", "cranc.png", "crab.png", "balo_platja.png")) {
			case 0:
			case 1:
			case 2:
			case 3:
			case 4:
			case 5:
				switch (_ncolumns) {
				case 8:
				case 10:
					_mysize = (float) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (28), _ba));
					break;
				case 5:
				case 6:
					_mysize = (float) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (33), _ba));
					break;
				case 14:
					_mysize = (float) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (27), _ba));
					break;
				case 20:
					_mysize = (float) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (27), _ba));
					break;
				}

				break;

			case 6:
			case 7:
			case 8:
			case 9:
				switch (_ncolumns) {
				case 8:
				case 10:
					_mysize = (float) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (22), _ba));
					break;
				case 5:
				case 6:
					_mysize = (float) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (27), _ba));
					break;
				case 14:
					_mysize = (float) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (21), _ba));
					break;
				case 20:
					_mysize = (float) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (16), _ba));
					break;
				}
				break;
			default:
				switch (_ncolumns) {
				case 8:
				case 10:
					_mysize = (float) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (25), _ba));
					break;
				case 5:
				case 6:
					_mysize = (float) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (30), _ba));
					break;
				case 14:
					_mysize = (float) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (23), _ba));
					break;
				case 20:
					_mysize = (float) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20), _ba));
					break;
				}
			}
			;
			return (float) (_mysize);
		} catch (Exception e13) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e13);
			anywheresoftware.b4a.keywords.Common
					.Log(anywheresoftware.b4a.keywords.Common.LastException(_ba).getMessage());
			return 0f;
		}
	}

	/**
	 * Looks up _nameid in the Strings table for the current language code from _getcntlanguaje. It
	 * falls back to _texte when no row matches, or without logging when the query fails.
	 */
	public static String _getstring(anywheresoftware.b4a.BA _ba, String _nameid, String _texte) throws Exception {
		String _sql_query = "";
		String _sql_result = "";
		String _strdef = "";
		try {

			_sql_result = "";
			_strdef = _texte;
			_sql_query = "Select Resource from Strings where Languaje =? and Name=?";
			_sql_result = _sql.ExecQuerySingleResult2(_sql_query, new String[] { _getcntlanguaje(_ba), _nameid });
			if (_sql_result == null) {
				_sql_result = _strdef;
			}
			return _sql_result;
		} catch (Exception e11) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e11);
			_sql_result = _strdef;
			return _sql_result;
		}
	}

	/**
	 * Zero-based position of _find in _text from _start, or -1 when it is absent; _mathcandidates
	 * relies on that -1.
	 */
	public static int _instr(anywheresoftware.b4a.BA _ba, String _text, String _find, int _start) throws Exception {
		return _text.indexOf(_find, _start);
	}

	/**
	 * Runs _checkdevicetype while _devicetype is still empty, then tests whether its first six
	 * characters are "Tablet", so both "Tablet 7" and "Tablet 10" count. Errors log and return
	 * false.
	 */
	public static boolean _istablet(anywheresoftware.b4a.BA _ba) throws Exception {
		try {
			if (_devicetype.length() == 0) {
				_checkdevicetype(_ba);
			}
			if (_left(_ba, _devicetype, (long) (6)).equals("Tablet")) {
				return true;
			} else {
				return false;
			}
		} catch (Exception e5) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e5);
			anywheresoftware.b4a.keywords.Common
					.Log(anywheresoftware.b4a.keywords.Common.LastException(_ba).getMessage());
			return false;
		}
	}

	/**
	 * Returns the first _length characters, with the length clamped to the text: _left("Tablet 7",
	 * 6) is "Tablet", and _left("ab", 6) is "ab". A negative length throws.
	 */
	public static String _left(anywheresoftware.b4a.BA _ba, String _text, long _length) throws Exception {
		if (_length > _text.length()) {
			_length = (long) (_text.length());
		}
		return _text.substring((int) (0), (int) (_length));
	}

	public static long _len(anywheresoftware.b4a.BA _ba, String _text) throws Exception {
		return _text.length();
	}

	/**
	 * Takes _lengt characters starting at the 1-based position _pos: _mid("abcdef", 2, 3) gives
	 * "bcd". Unlike _left and _right it does not clamp, so reaching past the end throws.
	 */
	public static String _mid(anywheresoftware.b4a.BA _ba, String _text, int _pos, int _lengt) throws Exception {
		return _text.substring((int) (_pos - 1), (int) (_pos - 1 + _lengt));
	}

	/**
	 * Gives the globals their starting values and sets the constants the rest of the module
	 * compares against: language indices 0 to 7 with their codes, scene numbers, medal levels 0 to
	 * 3, a score list of 10, the database file name, and new SoundPool and SQL wrappers. Calling
	 * it again replaces those wrappers and sets the sound IDs back to 0.
	 */
	public static String _process_globals() throws Exception {
_blnmutesounds = false;
_blnvibrate = false;
// Vibration starts enabled.
_blnvibrate = anywheresoftware.b4a.keywords.Common.True;
_level = 0;
_devicetype = "";
_blnsizetextbig = false;
_elengua = 0;
_elangl = 0;
_elvalen = 0;
_eldeutsch = 0;
_elespa = 0;
_elfrances = 0;
_elitalia = 0;
_elruso = 0;
_elindonesio = 0;
// These are the values that _getcntlanguaje matches _elengua against.
_elvalen = (int) (0);
_eldeutsch = (int) (1);
_elangl = (int) (2);
_elespa = (int) (3);
_elfrances = (int) (4);
_elitalia = (int) (5);
_elruso = (int) (6);
_elindonesio = (int) (7);
_cnt_esp = "";
_cnt_en = "";
_cnt_ca = "";
_cnt_de = "";
_cnt_fr = "";
_cnt_it = "";
_cnt_ru = "";
_cnt_id = "";
_cnt_esp = "ES";
_cnt_en = "EN";
_cnt_ca = "CA";
_cnt_de = "DE";
_cnt_fr = "FR";
_cnt_it = "IT";
_cnt_ru = "RU";
_cnt_id = "ID";
_sounds = new anywheresoftware.b4a.audio.SoundPoolWrapper();
_musicid = (int) (0);
_playmusicid = (int) (0);
_playokid = (int) (0);
_playcrashid = (int) (0);
_playpuzid = (int) (0);
_playefectid = (int) (0);
_playwaterid = (int) (0);
_playplingid = (int) (0);
_playexplosionid = (int) (0);
_playmuelleid = (int) (0);
_playjumpid = (int) (0);
_playflameid = (int) (0);
_playtick = (int) (0);
_playclock = (int) (0);
_playxut = (int) (0);
_playsilbato = (int) (0);
_playtrineu = (int) (0);
_crashid = (int) (0);
_okid = (int) (0);
_puzid = (int) (0);
_efectid = (int) (0);
_waterid = (int) (0);
_plingid = (int) (0);
_explosionid = (int) (0);
_muelleid = (int) (0);
_jumpid = (int) (0);
_flameid = (int) (0);
_tickid = (int) (0);
_clockid = (int) (0);
_xutid = (int) (0);
_silbatoid = (int) (0);
_trineuid = (int) (0);
_playmotoid = (int) (0);
_playbiciid = (int) (0);
_playsalchichaid = (int) (0);
_playchicaid = (int) (0);
_playmenjarid = (int) (0);
_playmanid = (int) (0);
_playbegudaid = (int) (0);
_playpopid = (int) (0);
_motoid = (int) (0);
_biciid = (int) (0);
_salchichaid = (int) (0);
_chicaid = (int) (0);
_menjarid = (int) (0);
_manid = (int) (0);
_begudaid = (int) (0);
_popid = (int) (0);
_blnhomeclick = false;
_ambiente = (int) (0);
_ambfondomar = (int) (0);
_ambfondomar = (int) (0);
_ambplaya = (int) (0);
_ambplaya = (int) (1);
_ambdinos = (int) (0);
_ambdinos = (int) (2);
_ambpiratas = (int) (0);
_ambpiratas = (int) (3);
_ambbaviera = (int) (0);
// The Bavaria scene is 10; the others are 0 to 3.
_ambbaviera = (int) (10);
_medor = (int) (0);
_medor = (int) (0);
_medplata = (int) (0);
_medplata = (int) (1);
_medbronze = (int) (0);
_medbronze = (int) (2);
_medpaper = (int) (0);
_medpaper = (int) (3);
_sql = new anywheresoftware.b4a.sql.SQL();
_dbfilename = "";
_dbfiledir = "";
_dbfilename = "boriolbaviera.db";
_numberofscores = (int) (0);
_numberofscores = (int) (10);
_lowestscore = (int) (0);
_iposition = (int) (0);
_avatar = "";
_nameuser = "";
return "";
}
/**
 * Deletes the high scores of every activity, while _mathresetscores deletes only one game's level.
 * Returns an empty string on success and "0" when the delete fails.
 */
public static String _resetscores(anywheresoftware.b4a.BA _ba) throws Exception {
try {

_sql.ExecNonQuery("DELETE FROM highscore");
if (true) return "";
} catch (Exception e3) {
(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e3);
anywheresoftware.b4a.keywords.Common.Log("ResetScores "+anywheresoftware.b4a.keywords.Common.LastException(_ba).getMessage());
if (true) return BA.NumberToString(0);
}
return "";
}
/**
 * Loads an asset scaled to the view's current width and height and sets it as the background, so
 * the view must already have its size. Errors are logged, and the old background stays when the
 * load fails.
 */
public static String _resizebitmapsview(anywheresoftware.b4a.BA _ba,
anywheresoftware.b4a.objects.ConcreteViewWrapper _mview, String _filename) throws Exception {
ImageUtils _imageutils = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap1 = null;
try {

_imageutils = new ImageUtils();
_bitmap1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bitmap1.setObject((android.graphics.Bitmap)(_imageutils.LoadScaledBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_filename,_mview.getWidth(),_mview.getHeight(),anywheresoftware.b4a.keywords.Common.True)));
_mview.SetBackgroundImage((android.graphics.Bitmap)(_bitmap1.getObject()));
} catch (Exception e14) {
(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e14);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(_ba).getMessage());
}
return "";
}
/**
 * Returns the last _length characters, clamped: _right("abcdef", 2) is "ef", and a length past the
 * end returns the whole text.
 */
public static String _right(anywheresoftware.b4a.BA _ba, String _text, long _length) throws Exception {
if (_length > _text.length()) {
_length = (long) (_text.length());
}
return _text.substring((int) (_text.length() - _length));
}
/**
 * Applies a custom transition to the current activity. The app's package name is read from
 * BA.packageName by reflection, the two names are looked up as fields of its R.anim class to get
 * resource IDs, and overridePendingTransition is called on the current activity. Android applies
 * this only right after finish or startActivity, so _mathfin calls it straight after Finish.
 */
public static String _setanimation(anywheresoftware.b4a.BA _ba, String _enteranim, String _exitanim)
throws Exception {
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
String _packagename = "";
int _enteranimid = 0;
int _exitanimid = 0;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_packagename = BA.ObjectToString(_r.GetStaticField("anywheresoftware.b4a.BA", "packageName"));
_enteranimid = (int)(BA.ObjectToNumber(_r.GetStaticField(_packagename + ".R$anim", _enteranim)));
_exitanimid = (int)(BA.ObjectToNumber(_r.GetStaticField(_packagename + ".R$anim", _exitanim)));
_r.Target = _r.GetActivity(_ba.processBA == null ? _ba : _ba.processBA);
_r.RunMethod4("overridePendingTransition", new Object[] {_enteranimid, _exitanimid}, new String[] {"java.lang.int", "java.lang.int"});
return "";
}
/**
 * Sets _textsize, then lowers it one point at a time while the measured multiline height of _text
 * exceeds the label's height, stopping at _minsize. Example: starting at 30 with a minimum of 20,
 * a text that fits at 26 is measured five times, at 30, 29, 28, 27 and 26. Only the size changes;
 * the label's text is not set here, and the label needs its final width and height first.
 */
public static String _setlabeltextsize(anywheresoftware.b4a.BA _ba, anywheresoftware.b4a.objects.LabelWrapper _label1,
String _text, float _textsize, float _minsize) throws Exception {
anywheresoftware.b4a.objects.StringUtils _su = null;
int _desiredheight = 0;
try {

_su = new anywheresoftware.b4a.objects.StringUtils();
_desiredheight = 0;
_label1.setTextSize(_textsize);
_desiredheight = (int) (_su.MeasureMultilineTextHeight(_label1.getObject(),_text));
// Shrink the text one step at a time until it fits the label or reaches the minimum size
while (_desiredheight>_label1.getHeight() && _textsize>_minsize) {
_textsize = (float) (_textsize-1);
_label1.setTextSize(_textsize);
_desiredheight = (int) (_su.MeasureMultilineTextHeight(_label1.getObject(),_text));
}
;
} catch (Exception e15) {
(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e15);
anywheresoftware.b4a.keywords.Common.Log("SetLabelTextSize "+anywheresoftware.b4a.keywords.Common.LastException(_ba).getMessage());
}
return "";
}
/**
 * The delimiter is a regular expression, so "|" or "." has to be escaped as "\\|" or "\\."; an
 * unescaped "|" splits between every character.
 */
public static String[] _split(anywheresoftware.b4a.BA _ba, String _text, String _delimiter) throws Exception {
anywheresoftware.b4a.keywords.Regex _reg = null;
_reg = anywheresoftware.b4a.keywords.Common.Regex;
return _reg.Split(_delimiter,_text);
}
/**
 * Moves each entry of the activity ranked after position _id one place down (id + 1), freeing id
 * _id + 1 for the row _addscore inserts next. Errors are logged and the method returns normally.
 */
public static String _updateposition(anywheresoftware.b4a.BA _ba, int _id, String _actividad) throws Exception {
try {

_sql.ExecNonQuery2("UPDATE highscore set ID = ID+1 where id>? and actividad=?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_id),(Object)(_actividad)}));
anywheresoftware.b4a.keywords.Common.Log("UPDATE highscore set ID = ID+1 where id>"+BA.NumberToString(_id)+" and actividad="+_actividad);
} catch (Exception e5) {
(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e5);
anywheresoftware.b4a.keywords.Common.Log("AddScore "+anywheresoftware.b4a.keywords.Common.LastException(_ba).getMessage());
}
return "";
}
// Math games (sumar, restar, multiplicar, dividir, ecuacion): each activity keeps its views and state in a
// _tymath and calls the subs below from its event subs; only the question differs between the games.
public static class _tymath {
public boolean IsInitialized;
public String Name;
/**
 * Level runs from 1 to 4, taken from the tile tags, and forms the score key Name + Level, such as
 * "sumar2" for Name "sumar" at level 2.
 */
public int Level;
/**
 * The value hidden in the current question, compared with the tag of the tapped ball.
 */
public int Answer;
/**
 * NumOK and Partidas both rise on each right answer and Fallos on each wrong one; _mathanswer
 * derives Puntuacion from the three.
 */
public int NumOK;
public int Fallos;
public int Partidas;
public int Puntuacion;
/**
 * Game clock in half-seconds: 100 at the start, minus 2 on each 1 s tick, so 50 ticks in all. At 0
 * no game is running, and _mathanswer ignores taps.
 */
public int CountGame;
public ActivityWrapper Activity;
public _tyconfgeneral Conf;
public _tyactconfig ActConf;
public TypefaceWrapper Font;
public CanvasWrapper.BitmapWrapper bmBalon;
public CanvasWrapper.BitmapWrapper bmQuestio;
public PanelWrapper pnlNivell;
public PanelWrapper pnlGame;
public PanelWrapper pnlBoom;
public PanelWrapper pnlScore;
public PanelWrapper pnlPunts;
public PanelWrapper pnlAd;
public ButtonWrapper btnStart;
public ProgressBarWrapper pgbTime;
public ListViewWrapper lstScore;
public LabelWrapper lblTarea;
public LabelWrapper lblSi;
public LabelWrapper lblNo;
public LabelWrapper lblSerie;
public LabelWrapper lblBoom;
public LabelWrapper lblTop10;
public LabelWrapper lblPunts;
public LabelWrapper lblMsgPunts;
/**
 * lstBtnNiveles holds the level tiles, lstQuestion the three number labels of the question row,
 * and lstBalones the answer balls; each ball panel's tag is its value and its first child is the
 * label showing it.
 */
public List lstBtnNiveles;
public List lstQuestion;
public List lstBalones;
/**
 * tGame is the 1 s game clock; tAnim waits 4 s before the score is saved.
 */
public Timer tGame;
public Timer tAnim;
public AdViewWrapper adview1;
public anipanel apPunts;
/**
 * Resets the counters and creates fresh, uninitialized wrappers, with Level starting at 1;
 * _mathcreate calls it, so calling it during a game would drop the references to that game's
 * views.
 */
public void Initialize() {
IsInitialized = true;
Name = "";
Level = 1;
Answer = 0;
NumOK = 0;
Fallos = 0;
Partidas = 0;
Puntuacion = 0;
CountGame = 0;
Conf = new _tyconfgeneral();
ActConf = new _tyactconfig();
Font = new TypefaceWrapper();
bmBalon = new CanvasWrapper.BitmapWrapper();
bmQuestio = new CanvasWrapper.BitmapWrapper();
pnlNivell = new PanelWrapper();
pnlGame = new PanelWrapper();
pnlBoom = new PanelWrapper();
pnlScore = new PanelWrapper();
pnlPunts = new PanelWrapper();
pnlAd = new PanelWrapper();
btnStart = new ButtonWrapper();
pgbTime = new ProgressBarWrapper();
lstScore = new ListViewWrapper();
lblTarea = new LabelWrapper();
lblSi = new LabelWrapper();
lblNo = new LabelWrapper();
lblSerie = new LabelWrapper();
lblBoom = new LabelWrapper();
lblTop10 = new LabelWrapper();
lblPunts = new LabelWrapper();
lblMsgPunts = new LabelWrapper();
lstBtnNiveles = new List();
lstQuestion = new List();
lstBalones = new List();
tGame = new Timer();
tAnim = new Timer();
adview1 = new AdViewWrapper();
apPunts = new anipanel();
}
@Override
public String toString() {
return BA.TypeToString(this, false);
}
}
/**
 * Handles a tap on an answer ball by comparing the sender panel's tag with Answer. Taps are
 * ignored, returning false, when no game is running (CountGame 0) or the level menu is showing.
 * Returns whether the answer was right; errors log and also return false.
 */
public static boolean _mathanswer(BA _ba, _tymath _g) throws Exception {
try {
if (_g.CountGame == 0 || _g.pnlNivell.getVisible()) {
return false;}
PanelWrapper _pnl = new PanelWrapper();
// The sender is the ball panel that raised the event, whose tag _mathquestion set.
_pnl.setObject((ViewGroup) (Common.Sender(_ba)));
boolean _right = BA.ObjectToNumber(_pnl.getTag()) == _g.Answer;
// A question is a series: a right answer counts as a success and a series
if (_right) {
_g.NumOK++;
_g.Partidas++;
_g.lblSi.setText(BA.NumberToString(_g.NumOK));
_g.lblSerie.setText("S " + BA.NumberToString(_g.Partidas));
if (!_blnmutesounds) {
_playplingid = _sounds.Play(_plingid, 1.0F, 1.0F, 1, 0, 1.0F);}
} else {
_g.Fallos++;
_g.lblNo.setText(BA.NumberToString(_g.Fallos));
if (!_blnmutesounds) {
_playcrashid = _sounds.Play(_crashid, 1.0F, 1.0F, 1, 0, 1.0F);}
if (_blnvibrate) {
Phone.PhoneVibrate.Vibrate(_ba, 200L);}
}
// Each right answer adds 10 + 50 = 60 and each wrong one takes away 20. Example: 8 right and 2
// wrong give 80 - 40 + 400 = 440, while 0 right and 3 wrong give -60, which _mathsavescore does
// not store.
_g.Puntuacion = _g.NumOK * 10 - _g.Fallos * 20 + _g.Partidas * 50;
return _right;
} catch (Exception e) {
(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
Common.Log("MathAnswer " + Common.LastException(_ba).getMessage());
}
return false;
}
// _n candidates: the answer at a random place, the others distinct, near it and not negative
public static int[] _mathcandidates(BA _ba, int _answer, int _n) throws Exception {
int[] _c = new int[_n];
int _pos = Common.Rnd(0, _n);
int _spread = (int) (Common.Max(6, _answer / 4));
// Seeding _used with the answer makes each other slot draw at least once, because its starting
// value is already taken.
String _used = "|" + BA.NumberToString(_answer) + "|";
for (int _i = 0; _i <= _n - 1; _i++) {
int _v = _answer;
while (_i != _pos && (_v < 0 || _instr(_ba, _used, "|" + BA.NumberToString(_v) + "|", 0) > -1)) {
_v = _answer + Common.Rnd(-_spread, _spread + 1);
}
_used = _used + "|" + BA.NumberToString(_v) + "|";
_c[_i] = _v;
}
return _c;
}
/**
 * Hides the score panel and returns to the level menu; this is the back-key path from the score
 * screen.
 */
public static String _mathclosescore(BA _ba, _tymath _g) throws Exception {
_g.pnlScore.setVisible(false);
_mathshowlevels(_ba, _g);
return "";
}
// The check icon and the counter next to it, on the game screen
public static LabelWrapper _mathcounter(BA _ba, _tymath _g, String _icon, int _top, int _color1, int _color2) throws Exception {
LabelWrapper _check = new LabelWrapper();
_check.Initialize(_ba, "");
_check.SetBackgroundImage(Common.LoadBitmap(File.getDirAssets(), _icon).getObject());
_g.pnlGame.AddView(_check.getObject(), 0, _top, Common.DipToCurrent(35), Common.DipToCurrent(35));
LabelWrapper _lbl = _mathlabel(_ba, _g, "0", _istablet(_ba) ? 30 : 25, Colors.White);
GradientDrawable _gd = new GradientDrawable();
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class, "TOP_BOTTOM"), new int[] { _color1, _color2 });
_gd.setCornerRadius(10.0F);
_lbl.setBackground(_gd.getObject());
_g.pnlGame.AddView(_lbl.getObject(), Common.DipToCurrent(35), _top, Common.DipToCurrent(55), Common.DipToCurrent(35));
return _lbl;
}
/**
 * Sets up a game for an activity: resets _g, stores the name, activity and task label, loads the
 * font, and reads the scene's Config row and the ActivityConfig row for this scene and name. It
 * then sets the background and preloads the ball and question images. Failures there are logged
 * and setup goes on, so the level menu is built in any case. It has to come before the other _math
 * methods, since it initializes _g and builds the panels they use. The added menu item raises the
 * ResetScores event.
 */
public static String _mathcreate(BA _ba, _tymath _g, ActivityWrapper _activity, LabelWrapper _lbltarea, String _name,
String _title) throws Exception {
_g.Initialize();
_g.Name = _name;
_g.Activity = _activity;
_g.lblTarea = _lbltarea;
try {
// Every label made by _mathlabel uses this typeface, loaded from the assets.
_g.Font.setObject(TypefaceWrapper.LoadFromAssets("Germania.ttf"));
SQL.CursorWrapper _cur = new SQL.CursorWrapper();
_cur.setObject(_sql.ExecQuery("select chkSi,chkNo,Boto,Igual,TopScore,LevelSel,LevelUn,Questio from Config where Ambiente='" + BA.NumberToString(_ambiente) + "'"));
if (_cur.getRowCount() > 0) {
_cur.setPosition(0);
_g.Conf.chkSi = _cur.GetString2(0);
_g.Conf.chkNo = _cur.GetString2(1);
_g.Conf.Boto = _cur.GetString2(2);
_g.Conf.Igual = _cur.GetString2(3);
_g.Conf.TopScore = _cur.GetString2(4);
_g.Conf.LevelSel = _cur.GetString2(5);
_g.Conf.LevelUn = _cur.GetString2(6);
_g.Conf.Questio = _cur.GetString2(7);
}
_cur.Close();
SQL.CursorWrapper _cura = new SQL.CursorWrapper();
_cura.setObject(_sql.ExecQuery("select BackGround, Equacio, Signe from ActivityConfig where Ambiente='" + BA.NumberToString(_ambiente) + "' and Name='" + _name + "'"));
if (_cura.getRowCount() > 0) {
_cura.setPosition(0);
_g.ActConf.BackGround = _cura.GetString2(0);
_g.ActConf.Equacio = _cura.GetString2(1);
_g.ActConf.Signe = _cura.GetString2(2);
}
_cura.Close();
_activity.SetBackgroundImage(Common.LoadBitmap(File.getDirAssets(), _g.ActConf.BackGround).getObject());
_g.bmBalon.Initialize(File.getDirAssets(), _g.ActConf.Equacio);
_g.bmQuestio.Initialize(File.getDirAssets(), _g.Conf.Questio);
} catch (Exception e) {
(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
Common.Log("MathCreate " + Common.LastException(_ba).getMessage());
}
_mathselectlevel(_ba, _g, _title);
_activity.AddMenuItem(_getstring(_ba, "ResetScores", "ResetScores"), "ResetScores");
return "";
}
/**
 * Ends the activity: _mathpause stops both timers and releases the wake locks, the activity
 * finishes, and the zoom transition is set right after Finish, where Android applies it.
 */
public static String _mathfin(BA _ba, _tymath _g) throws Exception {
_mathpause(_ba, _g, true);
_g.Activity.Finish();
_setanimation(_ba, "zoom_enter", "zoom_exit");
return "";
}
/**
 * The back key steps back one screen: from the score list to the level menu, from the level menu
 * out of the activity, and from a game to the level menu with the clock stopped. Returns true for
 * back so the key is consumed, and false for other keys or on error. pnlScore is tested for
 * initialization because it is built only when scores are first shown.
 */
public static boolean _mathkeypress(BA _ba, _tymath _g, int _keycode) throws Exception {
try {
if (_keycode == KeyCodes.KEYCODE_BACK) {
if (_g.pnlScore.IsInitialized() && _g.pnlScore.getVisible()) {
_mathclosescore(_ba, _g);
} else if (_g.pnlNivell.getVisible()) {
_mathfin(_ba, _g);
} else {
_g.tGame.setEnabled(false);
_mathshowlevels(_ba, _g);
}
return true;
}
} catch (Exception e) {
(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
Common.Log("MathKeyPress " + Common.LastException(_ba).getMessage());
}
return false;
}
// A centred label in the games' font
public static LabelWrapper _mathlabel(BA _ba, _tymath _g, String _text, float _size, int _color) throws Exception {
LabelWrapper _lbl = new LabelWrapper();
_lbl.Initialize(_ba, "");
_lbl.setTypeface(_g.Font.getObject());
_lbl.setTextSize(_size);
_lbl.setTextColor(_color);
_lbl.setGravity(Bit.Or(Gravity.CENTER_HORIZONTAL, Gravity.CENTER_VERTICAL));
_lbl.setText(_text);
return _lbl;
}
// Largest operand by level; the times tables (multiplicar, dividir) stay smaller
public static int _mathmax(BA _ba, int _level, boolean _tables) throws Exception {
switch (_level) {
case 1:
return _tables ? 5 : 10;
case 2:
return _tables ? 10 : 20;
case 3:
return _tables ? 12 : 50;
default:
return _tables ? 15 : 100;
}
}
/**
 * Releases both wake locks and pauses the ad. Timers are stopped only when _userclosed is true;
 * otherwise their enabled state is left as it is.
 */
public static String _mathpause(BA _ba, _tymath _g, boolean _userclosed) throws Exception {
try {
Phone.PhoneWakeState.ReleaseKeepAlive();
Phone.PhoneWakeState.ReleasePartialLock();
if (_userclosed) {
_g.tGame.setEnabled(false);
_g.tAnim.setEnabled(false);
}
_g.adview1.Pause();
} catch (Exception e) {
(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
Common.Log("MathPause " + Common.LastException(_ba).getMessage());
}
return "";
}
// Shows the question _q = {a, b, c} of "a op b = c" with the number _q(_hidden) as "?", and the candidates on the balls
public static String _mathquestion(BA _ba, _tymath _g, int[] _q, int _hidden) throws Exception {
try {
_g.Answer = _q[_hidden];
for (int _i = 0; _i <= 2; _i++) {
LabelWrapper _lbl = new LabelWrapper();
_lbl.setObject((TextView) (_g.lstQuestion.Get(_i)));
_lbl.setText(_i == _hidden ? "" : BA.NumberToString(_q[_i]));
// Passing null clears the question picture left in a cell by the previous question.
_lbl.SetBackgroundImage(_i == _hidden ? _g.bmQuestio.getObject() : (Bitmap) (Common.Null));
}
int[] _c = _mathcandidates(_ba, _g.Answer, _g.lstBalones.getSize());
for (int _i = 0; _i <= _c.length - 1; _i++) {
PanelWrapper _pnl = new PanelWrapper();
_pnl.setObject((ViewGroup) (_g.lstBalones.Get(_i)));
_pnl.setTag(_c[_i]);
LabelWrapper _lbl = new LabelWrapper();
_lbl.setObject((TextView) (_pnl.GetView(0).getObject()));
_lbl.setText(BA.NumberToString(_c[_i]));
}
} catch (Exception e) {
(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
Common.Log("MathQuestion " + Common.LastException(_ba).getMessage());
}
return "";
}
/**
 * Asks for confirmation in a modal dialog and, on Yes, deletes only this game's rows for the
 * current level (key Name + Level), then redisplays the now empty list with no highlighted row.
 */
public static String _mathresetscores(BA _ba, _tymath _g) throws Exception {
try {
int _ret = Common.Msgbox2(_getstring(_ba, "preguntareset", "Reset the scores?"), _getstring(_ba, "Confirmation", "Confirmation").toUpperCase(), _getstring(_ba, "Yes", "Yes"), "", _getstring(_ba, "No", "No"), (Bitmap) (Common.Null), _ba);
if (_ret == DialogResponse.POSITIVE) {
_sql.ExecNonQuery("DELETE FROM highscore where actividad='" + _g.Name + BA.NumberToString(_g.Level) + "'");
_mathshowscores(_ba, _g, false);
}
} catch (Exception e) {
(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
Common.Log("MathResetScores " + Common.LastException(_ba).getMessage());
}
return "";
}
/**
 * Counterpart of _mathpause: keeps the screen on, takes a partial wake lock and resumes the ad;
 * the timers are not restarted here.
 */
public static String _mathresume(BA _ba, _tymath _g) throws Exception {
try {
Phone.PhoneWakeState.KeepAlive(_ba, true);
Phone.PhoneWakeState.PartialLock(_ba);
_g.adview1.Resume();
} catch (Exception e) {
(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
Common.Log("MathResume " + Common.LastException(_ba).getMessage());
}
return "";
}
/**
 * Stores the finished game's score when it qualifies, then shows the list. The score must reach
 * the lowest listed score, be above 0 and rank within the first _numberofscores. Example: a full
 * list whose lowest is 300 and a Puntuacion of 440 that ranks third give _getid 2, so _addscore
 * stores it as id 3 and the list opens with that row highlighted. The description stored with it
 * reads like "Successes 8|Failures 2", with the words translated.
 */
public static String _mathsavescore(BA _ba, _tymath _g) throws Exception {
try {
String _key = _g.Name + BA.NumberToString(_g.Level);
String _strret = _getstring(_ba, "Successes", "Successes") + " " + BA.NumberToString(_g.NumOK) + "|" + _getstring(_ba, "Failures", "Failures") + " " + BA.NumberToString(_g.Fallos);
int _low = _getlowestscore(_ba, _key);
boolean _save = _g.Puntuacion >= _low && _g.Puntuacion > 0 && _getid(_ba, _g.Puntuacion, _key) < _numberofscores;
if (_save) {
_addscore(_ba, _nameuser, _g.Puntuacion, _key, _strret);}
_mathshowscores(_ba, _g, _save);
} catch (Exception e) {
(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
Common.Log("MathSaveScore " + Common.LastException(_ba).getMessage());
}
return "";
}
/**
 * Styles one label of a list-view item layout: 30% of the screen width wide, 40 dip high, at
 * _left, in the game font at size 22 with the given background and text colours. _mathshowscores
 * uses it to put the two lines of each row side by side instead of stacked.
 */
public static String _mathscorelabel(BA _ba, _tymath _g, LabelWrapper _lbl, int _left, int _back, int _color) throws Exception {
_lbl.setLeft(_left);
_lbl.setTop(0);
_lbl.setWidth(Common.PerXToCurrent(30, _ba));
_lbl.setHeight(Common.DipToCurrent(40));
_lbl.setTypeface(_g.Font.getObject());
_lbl.setGravity(Bit.Or(Gravity.LEFT, Gravity.CENTER_VERTICAL));
_lbl.setColor(_back);
_lbl.setTextColor(_color);
_lbl.setTextSize(22.0F);
return "";
}
// The level menu: 4 level tiles, Start, Top 10, title, home button and the ad
public static String _mathselectlevel(BA _ba, _tymath _g, String _title) throws Exception {
try {
// The last chosen level is kept per game under "iLevel" + Name, with 1 as the default.
_g.Level = (int) (Double.parseDouble(statemanager._getsetting2(_ba, "iLevel" + _g.Name, "1")));
_g.pnlNivell.Initialize(_ba, "");
_g.pnlNivell.SetBackgroundImage(Common.LoadBitmap(File.getDirAssets(), "fons_nivell.png").getObject());
_g.Activity.AddView(_g.pnlNivell.getObject(), 0, 0, Common.PerXToCurrent(100, _ba), Common.PerYToCurrent(100, _ba));
int _iw = Common.PerXToCurrent(20, _ba);
_g.lstBtnNiveles.Initialize();
// Tiles are squares 20% of the screen width wide, placed at 7%, 29%, 51% and 73% across (7 + 22 ×
// (i - 1)); each tag holds its level for _mathselectniv and _mathskinlevels.
for (int _i = 1; _i <= 4; _i++) {
PanelWrapper _btn = new PanelWrapper();
_btn.Initialize(_ba, "btnSelectNiv");
_btn.setTag(_i);
_g.pnlNivell.AddView(_btn.getObject(), Common.PerXToCurrent(7 + 22 * (_i - 1), _ba), Common.PerYToCurrent(25, _ba), _iw, _iw);
_btn.AddView(_mathlabel(_ba, _g, BA.NumberToString(_i), 60, Colors.Black).getObject(), Common.DipToCurrent(5), Common.DipToCurrent(5), _iw - Common.DipToCurrent(10), _iw - Common.DipToCurrent(10));
_g.lstBtnNiveles.Add(_btn.getObject());
}
_mathskinlevels(_ba, _g);
_g.pnlNivell.AddView(_mathlabel(_ba, _g, _getstring(_ba, "Level", "Level"), 45, Colors.RGB(1, 2, 130)).getObject(), 0, Common.PerYToCurrent(7, _ba), Common.PerXToCurrent(100, _ba), Common.DipToCurrent(60));
LabelWrapper _lbltitle = _mathlabel(_ba, _g, _getstring(_ba, _g.Name, _title), 25, Colors.RGB(1, 2, 130));
_lbltitle.setGravity(Bit.Or(Gravity.RIGHT, Gravity.CENTER_VERTICAL));
_g.pnlNivell.AddView(_lbltitle.getObject(), 0, 0, Common.PerXToCurrent(96, _ba), Common.DipToCurrent(60));
_g.btnStart.Initialize(_ba, "btnStart");
_g.btnStart.setTypeface(_g.Font.getObject());
_g.btnStart.setText(_getstring(_ba, "Start", "Start"));
_g.btnStart.setTextColor(Colors.White);
_g.btnStart.setTextSize(_istablet(_ba) ? 28 : 21);
_g.btnStart.SetBackgroundImage(Common.LoadBitmap(File.getDirAssets(), _g.Conf.Boto).getObject());
_g.pnlNivell.AddView(_g.btnStart.getObject(), Common.PerXToCurrent(25, _ba), Common.PerYToCurrent(80, _ba) - Common.DipToCurrent(48), Common.PerXToCurrent(50, _ba), Common.PerYToCurrent(20, _ba));
PanelWrapper _muestrascores = new PanelWrapper();
_muestrascores.Initialize(_ba, "MuestraScores");
_muestrascores.SetBackgroundImage(Common.LoadBitmap(File.getDirAssets(), _g.Conf.TopScore).getObject());
_g.pnlNivell.AddView(_muestrascores.getObject(), (int) (Common.Max(Common.PerXToCurrent(75, _ba) + Common.DipToCurrent(10), Common.PerXToCurrent(80, _ba))), Common.PerYToCurrent(65, _ba), _iw, _iw);
_muestrascores.AddView(_mathlabel(_ba, _g, _getstring(_ba, "Top", "Top"), 20, Colors.Red).getObject(), Common.DipToCurrent(5), Common.DipToCurrent(5), _iw - Common.DipToCurrent(10), _iw - Common.DipToCurrent(10));
ButtonWrapper _btnhome = new ButtonWrapper();
_btnhome.Initialize(_ba, "btnHome");
_btnhome.SetBackgroundImage(Common.LoadBitmap(File.getDirAssets(), "enrere.png").getObject());
_g.pnlNivell.AddView(_btnhome.getObject(), Common.DipToCurrent(5), Common.PerYToCurrent(2, _ba), Common.PerXToCurrent(12, _ba), Common.PerXToCurrent(12, _ba));
_g.pnlAd.Initialize(_ba, "pnlAd");
// The ad panel, 320 x 50 dip, is centred at the bottom and added to the activity rather than to
// pnlNivell, so it can be brought in front of either the menu or the game.
_g.Activity.AddView(_g.pnlAd.getObject(), (Common.PerXToCurrent(100, _ba) - Common.DipToCurrent(320)) / 2, Common.PerYToCurrent(100, _ba) - Common.DipToCurrent(50), Common.DipToCurrent(320), Common.DipToCurrent(50));
_g.adview1.Initialize(_ba, "Ad", "ca-app-pub-0000000000000000/0000000009");
_g.pnlAd.AddView(_g.adview1.getObject(), 0, 0, Common.DipToCurrent(320), Common.DipToCurrent(50));
_g.adview1.LoadAd();
} catch (Exception e) {
(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
Common.Log("MathSelectLevel " + Common.LastException(_ba).getMessage());
}
return "";
}
/**
 * Handles a tap on a level tile: the sender's tag becomes Level, the tiles are repainted, and the
 * choice is saved under the same key that _mathselectlevel reads.
 */
public static String _mathselectniv(BA _ba, _tymath _g) throws Exception {
try {
ConcreteViewWrapper _v = new ConcreteViewWrapper();
_v.setObject((View) (Common.Sender(_ba)));
_g.Level = (int) (BA.ObjectToNumber(_v.getTag()));
if (!_blnmutesounds) {
_playwaterid = _sounds.Play(_waterid, 1.0F, 1.0F, 1, 0, 1.0F);}
_mathskinlevels(_ba, _g);
statemanager._setsetting(_ba, "iLevel" + _g.Name, BA.NumberToString(_g.Level));
} catch (Exception e) {
(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
Common.Log("MathSelectNiv " + Common.LastException(_ba).getMessage());
}
return "";
}
/**
 * Shows the level menu on top, then brings the ad panel, once built, above it so the menu does not
 * cover the ad.
 */
public static String _mathshowlevels(BA _ba, _tymath _g) throws Exception {
_g.pnlNivell.setVisible(true);
_g.pnlNivell.BringToFront();
if (_g.pnlAd.IsInitialized()) {
_g.pnlAd.BringToFront();}
return "";
}
// Time is up: the score panel slides in; TAnim saves the score 4 s later
public static String _mathshowmessage(BA _ba, _tymath _g) throws Exception {
try {
if (!_g.pnlPunts.IsInitialized()) {
_g.tAnim.Initialize(_ba.processBA == null ? _ba : _ba.processBA, "TAnim", 4000L);
_g.pnlPunts.Initialize(_ba, "");
_g.pnlPunts.SetBackgroundImage(Common.LoadBitmap(File.getDirAssets(), "Puntuacio.png").getObject());
_g.Activity.AddView(_g.pnlPunts.getObject(), 0, 0, Common.PerXToCurrent(100, _ba), Common.PerYToCurrent(100, _ba));
_g.apPunts._initialize(_ba, _g.pnlPunts, 0);
_g.apPunts._durationopen = 700L;
_g.pnlPunts.AddView(_mathlabel(_ba, _g, _getstring(_ba, "Score", "Score"), 30, Colors.RGB(204, 27, 44)).getObject(), Common.PerXToCurrent(10, _ba), Common.PerYToCurrent(10, _ba), Common.PerXToCurrent(80, _ba), Common.DipToCurrent(50));
_g.lblPunts = _mathlabel(_ba, _g, "", 90, Colors.RGB(204, 27, 44));
_g.pnlPunts.AddView(_g.lblPunts.getObject(), 0, Common.PerYToCurrent(18, _ba), Common.PerXToCurrent(100, _ba), Common.PerYToCurrent(30, _ba));
_g.lblMsgPunts = _mathlabel(_ba, _g, "", 27, Colors.RGB(204, 27, 44));
_g.pnlPunts.AddView(_g.lblMsgPunts.getObject(), 0, Common.PerYToCurrent(50, _ba), Common.PerXToCurrent(100, _ba), Common.PerYToCurrent(40, _ba));
}
_g.lblPunts.setText(BA.NumberToString(_g.Puntuacion));
_g.lblMsgPunts.setText(_getstring(_ba, "Successes", "Successes") + " " + BA.NumberToString(_g.NumOK) + "\n" + _getstring(_ba, "Series", "Series") + " " + BA.NumberToString(_g.Partidas) + "\n" + _getstring(_ba, "Failures", "Failures") + " " + BA.NumberToString(_g.Fallos));
if (!_blnmutesounds) {
_playjumpid = _sounds.Play(_jumpid, 1.0F, 1.0F, 1, 0, 1.0F);}
_g.apPunts._show();
_g.pnlPunts.BringToFront();
_g.tAnim.setEnabled(true);
} catch (Exception e) {
(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
Common.Log("MathShowMessage " + Common.LastException(_ba).getMessage());
}
return "";
}
// The top 10 of this game and level; _blnissave marks the score just added
public static String _mathshowscores(BA _ba, _tymath _g, boolean _blnissave) throws Exception {
try {
if (!_g.pnlScore.IsInitialized()) {
_g.pnlScore.Initialize(_ba, "");
_g.pnlScore.SetBackgroundImage(Common.LoadBitmap(File.getDirAssets(), "fonsScore.png").getObject());
_g.Activity.AddView(_g.pnlScore.getObject(), 0, 0, Common.PerXToCurrent(100, _ba), Common.PerYToCurrent(100, _ba));
_g.lblTop10 = _mathlabel(_ba, _g, "", 40, Colors.RGB(1, 2, 130));
_g.pnlScore.AddView(_g.lblTop10.getObject(), Common.PerXToCurrent(10, _ba), Common.PerYToCurrent(10, _ba), Common.PerXToCurrent(80, _ba), Common.DipToCurrent(50));
ButtonWrapper _btnclose = new ButtonWrapper();
_btnclose.Initialize(_ba, "btnCloseScore");
_btnclose.SetBackgroundImage(Common.LoadBitmap(File.getDirAssets(), "close.png").getObject());
_g.pnlScore.AddView(_btnclose.getObject(), Common.PerXToCurrent(85, _ba), Common.PerYToCurrent(2, _ba), Common.PerXToCurrent(15, _ba), Common.PerXToCurrent(15, _ba));
_g.lstScore.Initialize(_ba, "lstScore");
_g.lstScore.setScrollingBackgroundColor(Colors.Transparent);
_g.pnlScore.AddView(_g.lstScore.getObject(), Common.PerXToCurrent(20, _ba), Common.DipToCurrent(85), Common.PerXToCurrent(60, _ba), Common.PerYToCurrent(60, _ba));
// the row of the new score (TwoLinesAndBitmap) stands out from the others (TwoLines)
_g.lstScore.getTwoLinesAndBitmap().setItemHeight(Common.DipToCurrent(40));
_g.lstScore.getTwoLinesLayout().setItemHeight(Common.DipToCurrent(40));
// Highlighted rows get a blue background with dark blue text, and ordinary rows a transparent
// background with red text; in both, the second label starts 30% across, beside the first.
_mathscorelabel(_ba, _g, _g.lstScore.getTwoLinesAndBitmap().Label, 0, Colors.RGB(0, 132, 255), Colors.RGB(1, 2, 130));
_mathscorelabel(_ba, _g, _g.lstScore.getTwoLinesAndBitmap().SecondLabel, Common.PerXToCurrent(30, _ba), Colors.RGB(0, 132, 255), Colors.RGB(1, 2, 130));
_mathscorelabel(_ba, _g, _g.lstScore.getTwoLinesLayout().Label, 0, Colors.Transparent, Colors.RGB(204, 27, 44));
_mathscorelabel(_ba, _g, _g.lstScore.getTwoLinesLayout().SecondLabel, Common.PerXToCurrent(30, _ba), Colors.Transparent, Colors.RGB(204, 27, 44));
}
_g.lblTop10.setText("TOP 10 " + _getstring(_ba, "Level", "Level") + " " + BA.NumberToString(_g.Level));
_g.pnlNivell.setVisible(false);
_g.pnlScore.setVisible(true);
_g.pnlScore.BringToFront();
// Each row reads "id. name" with the score as its second line, because _executelstview is called
// numbered and two-line; ids are 1-based ranks, so row index = id - 1.
_executelstview(_ba, _sql, "SELECT id,name,score, fecha FROM highscore where Actividad='" + _g.Name + BA.NumberToString(_g.Level) + "' ORDER BY id asc", (String[]) (Common.Null), 0, _g.lstScore, true, true, _blnissave, _getposition(_ba));
if (_blnissave) {
_g.lstScore.SetSelection(_getposition(_ba));}
_g.tGame.setEnabled(false);
} catch (Exception e) {
(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
Common.Log("MathShowScores " + Common.LastException(_ba).getMessage());
}
return "";
}
/**
 * Paints the tile whose tag equals Level with the selected image and a dark blue number, and the
 * other tiles with the unselected image and black; both images are loaded once per call.
 */
public static String _mathskinlevels(BA _ba, _tymath _g) throws Exception {
CanvasWrapper.BitmapWrapper _bu = Common.LoadBitmap(File.getDirAssets(), _g.Conf.LevelUn);
CanvasWrapper.BitmapWrapper _bs = Common.LoadBitmap(File.getDirAssets(), _g.Conf.LevelSel);
for (int _i = 0; _i <= _g.lstBtnNiveles.getSize() - 1; _i++) {
PanelWrapper _pnl = new PanelWrapper();
_pnl.setObject((ViewGroup) (_g.lstBtnNiveles.Get(_i)));
boolean _sel = BA.ObjectToNumber(_pnl.getTag()) == _g.Level;
_pnl.SetBackgroundImage((_sel ? _bs : _bu).getObject());
LabelWrapper _lbl = new LabelWrapper();
_lbl.setObject((TextView) (_pnl.GetView(0).getObject()));
_lbl.setTextColor(_sel ? Colors.RGB(1, 2, 130) : Colors.Black);
}
return "";
}
// The game screen for a new 50 s game: clock, success/failure counters, series, question and balls
public static String _mathstart(BA _ba, _tymath _g) throws Exception {
try {
if (!_blnmutesounds) {
_playmuelleid = _sounds.Play(_muelleid, 1.0F, 1.0F, 1, 0, 1.0F);}
_g.lblTarea.setTypeface(_g.Font.getObject());
_g.lblTarea.setTextSize(_istablet(_ba) ? 35 : 25);
_g.lblTarea.setTextColor(Colors.RGB(1, 2, 130));
_g.lblTarea.setGravity(Bit.Or(Gravity.CENTER_HORIZONTAL, Gravity.CENTER_VERTICAL));
_g.lblTarea.setText(_getstring(_ba, "Level", "Level") + " " + BA.NumberToString(_g.Level));
if (_g.pnlGame.IsInitialized()) {
_g.pnlGame.RemoveView();}
_g.pnlGame.Initialize(_ba, "");
_g.Activity.AddView(_g.pnlGame.getObject(), 0, 0, Common.PerXToCurrent(100, _ba), Common.PerYToCurrent(100, _ba));
_g.pgbTime.Initialize(_ba, "");
_g.pgbTime.setIndeterminate(false);
_g.pnlGame.AddView(_g.pgbTime.getObject(), Common.DipToCurrent(30), Common.PerYToCurrent(2, _ba), Common.PerXToCurrent(100, _ba) - Common.DipToCurrent(50), Common.PerYToCurrent(3, _ba));
// The success and failure counters are stacked 37 dip apart just below the progress bar.
int _top = Common.PerYToCurrent(5, _ba);
_g.lblSi = _mathcounter(_ba, _g, _g.Conf.chkSi, _top, Colors.RGB(43, 143, 46), Colors.RGB(3, 250, 10));
_g.lblNo = _mathcounter(_ba, _g, _g.Conf.chkNo, _top + Common.DipToCurrent(37), Colors.RGB(143, 7, 7), Colors.RGB(250, 2, 2));
_g.lblSerie = _mathlabel(_ba, _g, "S 0", _istablet(_ba) ? 32 : 25, Colors.Red);
ColorDrawable _cd = new ColorDrawable();
_cd.Initialize(Colors.ARGB(155, 255, 255, 255), Common.DipToCurrent(10));
_g.lblSerie.setBackground(_cd.getObject());
_g.pnlGame.AddView(_g.lblSerie.getObject(), Common.DipToCurrent(5), Common.PerYToCurrent(100, _ba) - Common.DipToCurrent(36), Common.DipToCurrent(70), Common.DipToCurrent(35));
// a, sign, b, "=", c in one row; the numbers go in lstQuestion
int _s = (int) (Common.Min(Common.PerXToCurrent(16, _ba), Common.PerYToCurrent(24, _ba)));
_g.lstQuestion.Initialize();
for (int _i = 0; _i <= 4; _i++) {
LabelWrapper _lbl = _mathlabel(_ba, _g, "", _s / Common.Density / 2.5F, Colors.RGB(1, 2, 130));
// Cells 1 and 3 show the sign and "=" pictures and are left out of lstQuestion, so its indices 0,
// 1 and 2 map to a, b and c.
if (_i == 1 || _i == 3) {
_lbl.SetBackgroundImage(Common.LoadBitmap(File.getDirAssets(), _i == 1 ? _g.ActConf.Signe : _g.Conf.Igual).getObject());
} else {
_g.lstQuestion.Add(_lbl.getObject());}
_g.pnlGame.AddView(_lbl.getObject(), (Common.PerXToCurrent(100, _ba) - 5 * _s) / 2 + _i * _s, Common.PerYToCurrent(21, _ba), _s, _s);
}
// Levels 1 and 2 get 4 balls and levels 3 and 4 get 6. The ball side b is the smaller of 88% of
// the width divided by n and 38% of the height, with equal gaps: on 1280 x 720 with 4 balls, b is
// about 273 and the gap about 37, putting the balls at about 37, 347, 657 and 967.
int _n = _g.Level < 3 ? 4 : 6;
int _b = (int) (Common.Min(Common.PerXToCurrent(88, _ba) / _n, Common.PerYToCurrent(38, _ba)));
int _gap = (Common.PerXToCurrent(100, _ba) - _n * _b) / (_n + 1);
_g.lstBalones.Initialize();
for (int _i = 0; _i <= _n - 1; _i++) {
PanelWrapper _pnl = new PanelWrapper();
_pnl.Initialize(_ba, "imgPnl");
_pnl.SetBackgroundImage(_g.bmBalon.getObject());
_g.pnlGame.AddView(_pnl.getObject(), _gap + _i * (_b + _gap), Common.PerYToCurrent(47, _ba), _b, _b);
_pnl.AddView(_mathlabel(_ba, _g, "", _b / Common.Density / 3, Colors.RGB(204, 27, 44)).getObject(), 0, 0, _b, _b);
_g.lstBalones.Add(_pnl.getObject());
AnimationWrapper _a = new AnimationWrapper();
// Each ball moves between 8 dip above and 8 dip below its place without end; durations of 1.7 s,
// 1.9 s, 2.1 s and so on keep the balls out of step.
_a.InitializeTranslate(_ba, "A", 0, -Common.DipToCurrent(8), 0, Common.DipToCurrent(8));
_a.setDuration(1700 + 200 * _i);
_a.setRepeatMode(AnimationWrapper.REPEAT_REVERSE);
_a.setRepeatCount(-1);
_a.Start(_pnl.getObject());
}
// The countdown badge in the top-right corner stays hidden until _mathtick shows it.
_g.pnlBoom.Initialize(_ba, "");
_g.pnlBoom.SetBackgroundImage(Common.LoadBitmap(File.getDirAssets(), "camiseta_alemania.png").getObject());
_g.pnlGame.AddView(_g.pnlBoom.getObject(), Common.PerXToCurrent(85, _ba), Common.PerYToCurrent(5, _ba), Common.PerXToCurrent(15, _ba), Common.PerXToCurrent(15, _ba));
_g.pnlBoom.setVisible(false);
_g.lblBoom = _mathlabel(_ba, _g, "", _istablet(_ba) ? 35 : 25, Colors.Black);
_g.pnlBoom.AddView(_g.lblBoom.getObject(), Common.DipToCurrent(1), Common.DipToCurrent(1), Common.PerXToCurrent(15, _ba) - Common.DipToCurrent(2), Common.PerXToCurrent(15, _ba) - Common.DipToCurrent(2));
_g.NumOK = 0;
_g.Fallos = 0;
_g.Partidas = 0;
_g.Puntuacion = 0;
// 100, less 2 per tick of the 1 s timer, gives a 50 s game; the value must stay even for _mathtick
// to land exactly on 0.
_g.CountGame = 100;
_g.tGame.Initialize(_ba.processBA == null ? _ba : _ba.processBA, "TGame", 1000L);
_g.tGame.setEnabled(true);
_g.pnlNivell.setVisible(false);
if (_g.pnlAd.IsInitialized()) {
_g.pnlAd.BringToFront();}
} catch (Exception e) {
(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
Common.Log("MathStart " + Common.LastException(_ba).getMessage());
}
return "";
}
/**
 * Runs once the score panel has been shown for 4 s: tAnim is stopped first so it does not fire
 * again, the score is saved (which opens the list), and the score panel is hidden.
 */
public static String _mathtanim(BA _ba, _tymath _g) throws Exception {
_g.tAnim.setEnabled(false);
_mathsavescore(_ba, _g);
_g.apPunts._hide();
return "";
}
// The 50 s clock (TGame, 1 s): CountGame 100 -> 0, the countdown badge for the last 6 s
public static String _mathtick(BA _ba, _tymath _g) throws Exception {
try {
// The check runs before the decrement, so the badge first appears reading 5 and then counts 4, 3,
// 2, 1 and 0.
if (_g.CountGame == 12) {
_g.pnlBoom.setVisible(true);
if (!_blnmutesounds) {
_playclock = _sounds.Play(_clockid, 0.5F, 0.5F, 1, 0, 1.0F);}
}
// Steps of 2 from the even start of 100 reach 0 exactly; an odd start would skip 0 and the game
// would not end.
_g.CountGame -= 2;
_g.lblBoom.setText(BA.NumberToString(_g.CountGame / 2));
_g.pgbTime.setProgress(_g.CountGame);
if (_g.CountGame == 0) {
if (!_blnmutesounds) {
_playsilbato = _sounds.Play(_silbatoid, 1.0F, 1.0F, 1, 0, 1.0F);}
_g.tGame.setEnabled(false);
// DoEvents lets pending UI updates, such as the last progress value, be drawn before the score
// panel is built.
Common.DoEvents();
_mathshowmessage(_ba, _g);
}
} catch (Exception e) {
(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
Common.Log("MathTick " + Common.LastException(_ba).getMessage());
}
return "";
}
}
