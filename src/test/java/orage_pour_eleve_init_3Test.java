/*
 * Tests a Processing sketch that reads a lightning-strike file. One path loads the file directly
 * and checks the parsed arrays and time bounds; the other runs the full sketch and samples pixels
 * where two strikes should be drawn.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import processing.core.PApplet;

public class orage_pour_eleve_init_3Test {

  private static orage_pour_eleve_init_3 sketchLu() {
    orage_pour_eleve_init_3 s = new orage_pour_eleve_init_3();
    s.sketchPath(); // fixé par runSketch avant setup()
    s.lecture_fichier();
    return s;
  }

  @Test
  public void lectureFichierRemplitLesTableaux() {
    orage_pour_eleve_init_3 s = sketchLu();
    assertEquals("22/06/2016", s.date[1]);
    assertEquals("18:04:10", s.heure[1]);
    assertEquals(48.85f, s.latitude[1], 0);
    assertEquals(2.35f, s.longitude[1], 0);
    assertEquals(95f, s.intensite[1], 0);
    assertEquals(18*3600+4*60+10, s.t1);
    assertEquals(5*3600+41*60+18+86400, s.tfin);
    assertEquals(1, s.index);
  }

  @Test
  public void tempAjouteUnJourApresMinuit() {
    orage_pour_eleve_init_3 s = sketchLu();
    assertEquals(s.t1, s.temp(s.heure[1]));
    assertEquals(19*3600, s.temp("19:00:00"));
    // 02:30:00 is 9000 seconds, plus 86400 for the next day gives 95400, while 19:00:00 stays at
    // 68400.
    assertEquals(95400, s.temp("02:30:00"));
  }

  @Test
  public void lAnimationDessineChaqueImpact() throws Exception {
    orage_pour_eleve_init_3 s = new orage_pour_eleve_init_3();
    PApplet.runSketch(new String[] { "orage_pour_eleve_init_3" }, s);
    // Polls at most 600 times at 100 ms, about one minute, until lignes is loaded and index has
    // reached its length.
    for (int i = 0; i < 600 && (s.lignes == null || s.index < s.lignes.length); i++) {
      Thread.sleep(100);
    }
    assertEquals(s.lignes.length, s.index);
    Thread.sleep(500);
    // Paris, 95 > 70, et Nantes, 40 <= 70
    assertEquals(s.color(255, 0, 150), s.get((int)(33*2.35f+290), (int)(-49*48.85f+2614)));
    assertEquals(s.color(0, 255, 255), s.get((int)(33*-1.55f+290), (int)(-49*47.22f+2614)));
  }
}
