package C;

/** Marks a device whose JPEGs may carry data before the real start of image. */
public final class JpegQuirk {
}
