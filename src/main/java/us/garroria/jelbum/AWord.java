/*
 * Holds a word's text, letter count, per-letter tallies for a to z and a sum of letter offsets,
 * and links words into a list through next; equalMap and fitMap compare tallies.
 */
package us.garroria.jelbum;

public class AWord implements Cloneable {

    public String text;
    public int length;
    public int checksum;
    public byte[] map = new byte[26];
    public AWord next;

    @Override
    protected Object clone() throws CloneNotSupportedException {
        AWord a = (AWord) super.clone();
        // super.clone shares the array, so map is copied to keep the clone's tallies separate,
        // while next stays shared.
        a.map = map.clone();
        return a;
    }

    public boolean equalMap(AWord a) {
        for (int i = 0; i < 26; i++) {
            if (map[i] != a.map[i]) {
                return false;
            }
        }

        return true;
    }

    /** See if word A own characters can fit within B's character limits. */
    public boolean fitMap(AWord b) {
        for (int i = 0; i < 26; i++) {
            if (this.map[i] > b.map[i]) {
                return false;
            }
        }
        return true;
    }
}
