package hotspot;

/**
 * One level on the challenge map: where its icon and its title line sit, as fractions of the map's
 * width and height, its name and its icon.
 */
public class ImageHotspot {
    /** Icon position: left and top as fractions of the map size. */
    public float left;
    public float top;
    /** Title line position: left and top as fractions of the map size. */
    public float width;
    public float height;
    public String name;
    public int imageRes;
}
