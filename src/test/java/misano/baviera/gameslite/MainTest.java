package misano.baviera.gameslite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
	@Test
	public void startShowsTheThreeMenusWithSettingsAndLoadingHidden() {
		main m = Driver.start(main.class).get();
		Driver.idle(2000);
		assertTrue(Driver.shown(m._btnbeginmath.getObject()));
		assertTrue(Driver.shown(m._btnbeginletters.getObject()));
		assertTrue(Driver.shown(m._btnbeginmemory.getObject()));
		assertEquals("Math", m._btnbeginmath.getText());
		assertFalse(Driver.texts(m.getWindow().getDecorView()).contains("Loading ..."));
		assertTrue(m._pnlsettings.getLeft() < 0);
	}
}
