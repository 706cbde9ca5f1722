/*
 * Draws sample photos and writes a short video file into the public Pictures folder, then answers
 * media queries about that folder. fill writes the files and registers this provider under the
 * authority "media". query, openFile and getType each list the folder again through photos(), so a
 * photo's id is its place in the oldest-first listing and shifts when files come or go. query
 * builds one map per file with row(), narrows the rows by the id in the URI, by "column = ?"
 * selections and by the sort order, and copies the asked columns into a MatrixCursor. insert,
 * delete and update change nothing.
 */
package com.quaderen.greathealth.start;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.robolectric.Robolectric;

/**
 * The phone's gallery: a few sample photos drawn at start into the pictures folder of external storage,
 * and the system's media provider (authority "media") listing the photos of that folder, as the app's
 * own media lists and the photo picker query it. Robolectric has no media provider of its own.
 */
public final class Gallery extends ContentProvider {

    /**
     * fill reads NAMES and COLORS pairwise by index, so both need the same length: photo i carries
     * the word NAMES[i] on the colour COLORS[i].
     */
    private static final String[] NAMES = {"跑步", "篮球", "羽毛球", "游泳", "足球", "瑜伽"};
    private static final int[] COLORS = {0xFF3F8CFF, 0xFFFF8A3F, 0xFF34B36B, 0xFF2EB8D6, 0xFF8D5CF0, 0xFFE8547A};
    /** The sample video (15 s as the media provider tells it); only its start is written, nothing here decodes it. */
    private static final String VIDEO = "VID_20230607_101500.mp4";
    private static final byte[] VIDEO_BYTES = {0, 0, 0, 0x18, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0,
            'i', 's', 'o', 'm', 'm', 'p', '4', '1'};
    /** col = ? (or col=?) in a selection: the column each argument is compared with. */
    private static final Pattern ARG = Pattern.compile("(\\w+)\\s*=\\s*\\?");

    /**
     * Every other method reads or writes here; fill creates the folder if it is missing.
     */
    public static File folder() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
    }

    /** Draws the sample photos (JPEG and PNG, an hour apart), writes the sample video, registers the media provider. */
    public static List<File> fill() {
        File dir = folder();
        dir.mkdirs();
        List<File> files = new ArrayList<>();
        for (int i = 0; i < NAMES.length; i++) {
            Bitmap bitmap = photo(NAMES[i], COLORS[i]);
            // Odd indexes are saved as PNG and even ones as JPEG, so both image MIME types turn up
            // in queries.
            boolean png = i % 2 == 1;
            // The digit after the fixed prefix is i + 1 and the two seconds digits are i * 7; for
            // i = 1 that is 2 and 07 with extension png, so every name differs.
            File file = new File(dir, String.format("IMG_2023060%d_0930%02d.%s", i + 1, i * 7, png ? "png" : "jpg"));
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
            } catch (IOException e) {
                throw new IllegalStateException("could not write " + file, e);
            }
            // Backdates each file: the first is six hours old and the last one hour old, so
            // photos() lists them in NAMES order and ids 1 to 6 follow it.
            file.setLastModified(System.currentTimeMillis() - (NAMES.length - i) * 3_600_000L);
            files.add(file);
        }
        File video = new File(dir, VIDEO);
        try (OutputStream out = new FileOutputStream(video)) {
            out.write(VIDEO_BYTES);
        } catch (IOException e) {
            throw new IllegalStateException("could not write " + video, e);
        }
        // The files are written before the provider exists, though the provider does not depend on
        // this, since it reads the folder on each call.
        Robolectric.buildContentProvider(Gallery.class).create("media");
        return files;
    }

    /** A small photo: a colour, a white sun and a word (the sample photos, and what the phone's camera takes). */
    static Bitmap photo(String word, int color) {
        // The same 480 by 360 size is what row() reports as WIDTH and HEIGHT for every file;
        // nothing measures the files.
        Bitmap bitmap = Bitmap.createBitmap(480, 360, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(color);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(360, 110, 60, paint);
        paint.setTextSize(64);
        canvas.drawText(word, 40, 300, paint);
        return bitmap;
    }

    @Override
    public boolean onCreate() {
        // Holds no state: every call reads the folder afresh.
        return true;
    }

    /** The photos now in the folder, oldest first; a photo's id is its place in this list plus one. */
    private static List<File> photos() {
        // Only .jpg, .jpeg and .png files pass, so the video never takes a photo id; listFiles
        // gives null for a missing folder, which becomes an empty list.
        File[] files = folder().listFiles((dir, name) -> mime(name) != null);
        List<File> list = new ArrayList<>(files == null ? new ArrayList<>() : Arrays.asList(files));
        // Names break ties between equal timestamps, so ids stay stable.
        list.sort(Comparator.comparingLong(File::lastModified).thenComparing(File::getName));
        return list;
    }

    private static String mime(String name) {
        String lower = name.toLowerCase();
        return lower.endsWith(".jpg") || lower.endsWith(".jpeg") ? "image/jpeg"
                : lower.endsWith(".png") ? "image/png" : null;
    }

    /**
     * Images (and files) of the folder, one row each; videos: the sample video (id 1001). The selection is
     * read as far as "column = ?" goes (a row must match one of the arguments given for each such column), and the sort
     * order by its column and direction.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        List<String> segments = uri.getPathSegments();
        // Audio URIs get no rows at all; video URIs get at most the one sample video.
        boolean video = segments.contains("video") || segments.contains("audio");
        List<Map<String, Object>> rows = new ArrayList<>();
        if (!video) {
            List<File> photos = photos();
            for (int i = 0; i < photos.size(); i++) {
                rows.add(row(i + 1, photos.get(i)));
            }
        } else if (segments.contains("video") && new File(folder(), VIDEO).exists()) {
            Map<String, Object> row = row(1001, new File(folder(), VIDEO));
            row.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4");
            row.put(MediaStore.MediaColumns.DURATION, 15_000L);
            row.put(MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO);
            rows.add(row);
        }
        String last = segments.isEmpty() ? "" : segments.get(segments.size() - 1);
        // A numeric last segment picks one row; ids are stored as Long, so parsing to Long makes
        // equals match. For example, a URI ending in /3 keeps the third-oldest photo.
        if (last.matches("\\d+")) {
            rows.removeIf(row -> !row.get(MediaStore.MediaColumns._ID).equals(Long.parseLong(last)));
        }
        if (selection != null && selectionArgs != null) {
            Map<String, Set<String>> wanted = new HashMap<>();
            Matcher m = ARG.matcher(selection);
            // The i-th "column = ?" pairs with the i-th argument; any other conditions in the
            // selection are ignored.
            for (int i = 0; m.find() && i < selectionArgs.length; i++) {
                wanted.computeIfAbsent(m.group(1).toLowerCase(), k -> new HashSet<>()).add(selectionArgs[i]);
            }
            // Values are compared as strings, and a column the row lacks reads as "null". For
            // example, "mime_type = ? OR mime_type = ?" with image/jpeg and image/png puts both
            // values in one set, so either one passes; conditions on different columns must all
            // hold.
            rows.removeIf(row -> wanted.entrySet().stream()
                    .anyMatch(w -> !w.getValue().contains(String.valueOf(row.get(w.getKey())))));
        }
        if (sortOrder != null && !sortOrder.trim().isEmpty()) {
            String[] order = sortOrder.trim().split("\\s+");
            // Whole numbers are zero-padded to 20 digits so they sort numerically: 9 becomes a
            // string below 10 instead of above it.
            Comparator<Map<String, Object>> by = Comparator.comparing(row -> String.valueOf(row.get(order[0].toLowerCase())),
                    Comparator.comparing((String v) -> v.matches("-?\\d+") ? String.format("%020d", Long.parseLong(v)) : v));
            rows.sort(order.length > 1 && order[1].equalsIgnoreCase("desc") ? by.reversed() : by);
        }
        // With no projection, the columns are the first row's keys in HashMap order; with no rows,
        // only _ID and DATA.
        String[] columns = projection != null ? projection : rows.isEmpty()
                ? new String[] {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA}
                : rows.get(0).keySet().toArray(new String[0]);
        MatrixCursor cursor = new MatrixCursor(columns);
        for (Map<String, Object> row : rows) {
            Object[] values = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                // Column names are looked up lowercased; an unknown column gives null.
                values[i] = row.get(columns[i].toLowerCase());
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    /**
     * Every row starts as an image; query overwrites the MIME type, duration and media type for
     * the video.
     */
    private static Map<String, Object> row(long id, File file) {
        Map<String, Object> row = new HashMap<>();
        row.put(MediaStore.MediaColumns._ID, id);
        row.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
        row.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        row.put(MediaStore.MediaColumns.TITLE, file.getName().replaceFirst("\\.\\w+$", ""));
        row.put(MediaStore.MediaColumns.MIME_TYPE, mime(file.getName()));
        row.put(MediaStore.MediaColumns.SIZE, file.length());
        // The date columns are in seconds, while datetaken below stays in milliseconds.
        row.put(MediaStore.MediaColumns.DATE_ADDED, file.lastModified() / 1000);
        row.put(MediaStore.MediaColumns.DATE_MODIFIED, file.lastModified() / 1000);
        row.put(MediaStore.MediaColumns.WIDTH, 480);
        row.put(MediaStore.MediaColumns.HEIGHT, 360);
        // All files share one folder, so they all get the same bucket id: the hash of the folder's
        // path.
        row.put(MediaStore.MediaColumns.BUCKET_ID, (long) file.getParentFile().getAbsolutePath().hashCode());
        row.put(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, file.getParentFile().getName());
        row.put(MediaStore.MediaColumns.ORIENTATION, 0);
        row.put(MediaStore.MediaColumns.DURATION, 0L);
        row.put(MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
        row.put("datetaken", file.lastModified());
        return row;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        List<File> photos = photos();
        // Only photo ids from 1 to the photo count open, so the video's 1001 gives
        // FileNotFoundException; mode is ignored and the file always opens read-only.
        long id = ContentUris.parseId(uri);
        if (id < 1 || id > photos.size()) {
            throw new FileNotFoundException(uri.toString());
        }
        return ParcelFileDescriptor.open(photos.get((int) id - 1), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public String getType(Uri uri) {
        List<String> segments = uri.getPathSegments();
        String last = segments.isEmpty() ? "" : segments.get(segments.size() - 1);
        List<File> photos = photos();
        // Uses the same id range as openFile; a non-numeric or out-of-range last segment gives
        // null.
        return last.matches("\\d+") && Long.parseLong(last) <= photos.size() && Long.parseLong(last) > 0
                ? mime(photos.get(Integer.parseInt(last) - 1).getName()) : null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
