// Stand-in for androidx.palette (Palette), which Maven Central does not serve.
// Only what the app calls: from(bitmap).generate(listener), getSwatches(), Swatch.getRgb/getPopulation.
// The swatches are the most frequent colours of the bitmap, each channel reduced to 5 bits.
package androidx.palette.graphics;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Palette {

    public interface PaletteAsyncListener {
        void onGenerated(Palette palette);
    }

    public static final class Swatch {
        private final int rgb;
        private final int population;

        public Swatch(int rgb, int population) {
            this.rgb = rgb;
            this.population = population;
        }

        public int getRgb() {
            return rgb;
        }

        public int getPopulation() {
            return population;
        }
    }

    public static final class Builder {
        private final Bitmap bitmap;
        private int maxColors = 16;

        /**
         * The library throws IllegalArgumentException here for a null or recycled bitmap; this
         * stub takes any bitmap without a check.
         */
        public Builder(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        public Builder maximumColorCount(int colors) {
            maxColors = colors;
            return this;
        }

        public Palette generate() {
            // Every pixel counts at full size, where the library first scales large bitmaps down;
            // the library also quantises by median cut and filters colours, so its swatches
            // differ.
            int w = bitmap.getWidth(), h = bitmap.getHeight();
            int[] pixels = new int[w * h];
            bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
            Map<Integer, Integer> counts = new HashMap<>();
            for (int p : pixels) {
                if (Color.alpha(p) < 128) continue;
                int q = Color.rgb(Color.red(p) & 0xF8, Color.green(p) & 0xF8, Color.blue(p) & 0xF8);
                Integer c = counts.get(q);
                counts.put(q, c == null ? 1 : c + 1);
            }
            List<Swatch> swatches = new ArrayList<>();
            for (Map.Entry<Integer, Integer> e : counts.entrySet()) swatches.add(new Swatch(e.getKey(), e.getValue()));
            Collections.sort(swatches, (a, b) -> b.getPopulation() - a.getPopulation());
            if (swatches.size() > maxColors) swatches = new ArrayList<>(swatches.subList(0, maxColors));
            return new Palette(swatches);
        }

        /** Runs at once on the calling thread. */
        public void generate(PaletteAsyncListener listener) {
            listener.onGenerated(generate());
        }
    }

    private final List<Swatch> swatches;

    private Palette(List<Swatch> swatches) {
        this.swatches = Collections.unmodifiableList(swatches);
    }

    public static Builder from(Bitmap bitmap) {
        return new Builder(bitmap);
    }

    public List<Swatch> getSwatches() {
        return swatches;
    }
}
