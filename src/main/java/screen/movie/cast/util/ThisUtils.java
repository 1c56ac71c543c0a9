package screen.movie.cast.util;

import java.util.Random;

public class ThisUtils {
    private static final Random RANDOM = new Random();

    /** A random whole number from min to max, both included. */
    public static int getRandomNum(int min, int max) {
        return min + RANDOM.nextInt(max - min + 1);
    }
}
