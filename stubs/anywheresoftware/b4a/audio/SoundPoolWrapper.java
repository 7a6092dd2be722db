// Stand-in for B4A's SoundPoolWrapper over android.media.SoundPool.
package anywheresoftware.b4a.audio;

import android.content.res.AssetFileDescriptor;
import android.media.SoundPool;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;
import java.io.IOException;

public class SoundPoolWrapper {
	private SoundPool pool;

	@SuppressWarnings("deprecation")
	public void Initialize(int maxStreams) {
		pool = new SoundPool(maxStreams, android.media.AudioManager.STREAM_MUSIC, 0);
	}

	public int Load(String dir, String fileName) throws IOException {
		if (dir.equals(File.getDirAssets())) {
			AssetFileDescriptor fd = BA.applicationContext.getAssets().openFd(fileName.toLowerCase(BA.cul));
			int id = pool.load(fd, 1);
			fd.close();
			return id;
		}
		return pool.load(new java.io.File(dir, fileName).toString(), 1);
	}

	public int Play(int soundId, float leftVolume, float rightVolume, int priority, int loop, float rate) {
		return pool.play(soundId, leftVolume, rightVolume, priority, loop, rate);
	}

	public void Stop(int streamId) { pool.stop(streamId); }
}
