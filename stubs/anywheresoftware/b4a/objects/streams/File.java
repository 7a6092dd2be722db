// Stand-in for B4A's File: DirAssets reads the app's assets (names in lower case, as B4A stores them);
// DirInternal and DirDefaultExternal are real folders.
package anywheresoftware.b4a.objects.streams;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

public class File {
	private static final String ASSETS = "AssetsDir";

	public static String getDirAssets() { return ASSETS; }
	public static String getDirInternal() { return BA.applicationContext.getFilesDir().toString(); }

	public static String getDirDefaultExternal() {
		java.io.File f = BA.applicationContext.getExternalFilesDir(null);
		return f == null ? getDirInternal() : f.toString();
	}

	public static boolean getExternalWritable() {
		return "mounted".equals(android.os.Environment.getExternalStorageState());
	}

	public static InputStream open(String dir, String fileName) throws IOException {
		if (dir.equals(ASSETS))
			return BA.applicationContext.getAssets().open(fileName.toLowerCase(BA.cul));
		return new FileInputStream(new java.io.File(dir, fileName));
	}

	public static boolean Exists(String dir, String fileName) {
		if (dir.equals(ASSETS)) {
			try {
				open(dir, fileName).close();
				return true;
			} catch (IOException e) {
				return false;
			}
		}
		return new java.io.File(dir, fileName).exists();
	}

	public static boolean Delete(String dir, String fileName) { return new java.io.File(dir, fileName).delete(); }
	public static boolean IsDirectory(String dir, String fileName) { return new java.io.File(dir, fileName).isDirectory(); }
	public static void MakeDir(String parent, String dir) { new java.io.File(parent, dir).mkdirs(); }

	public static void Copy(String dirSource, String fileSource, String dirTarget, String fileTarget) throws IOException {
		InputStream in = open(dirSource, fileSource);
		OutputStream out = new FileOutputStream(new java.io.File(dirTarget, fileTarget));
		byte[] buf = new byte[8192];
		for (int n; (n = in.read(buf)) > 0;)
			out.write(buf, 0, n);
		in.close();
		out.close();
	}

	public static Map ReadMap(String dir, String fileName) throws IOException {
		Properties p = new Properties();
		InputStream in = open(dir, fileName);
		p.load(new java.io.InputStreamReader(in, "UTF-8"));
		in.close();
		Map m = new Map();
		m.Initialize();
		for (String k : p.stringPropertyNames())
			m.Put(k, p.getProperty(k));
		return m;
	}

	public static void WriteMap(String dir, String fileName, Map map) throws IOException {
		Properties p = new Properties();
		for (java.util.Map.Entry<Object, Object> e : map.getObject().entrySet())
			p.setProperty(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
		java.io.Writer w = new java.io.OutputStreamWriter(new FileOutputStream(new java.io.File(dir, fileName)), "UTF-8");
		p.store(w, null);
		w.close();
	}
}
