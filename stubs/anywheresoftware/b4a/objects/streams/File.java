// Stand-in for the B4A runtime (anywheresoftware.b4a): files in the app's files directory and in the APK's assets.
package anywheresoftware.b4a.objects.streams;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class File {
    private static final String ASSETS = "AssetsDir";

    public String getDirInternal() {
        return BA.applicationContext.getFilesDir().getPath();
    }

    public String getDirAssets() {
        return ASSETS;
    }

    public AbsObjectWrapper<InputStream> OpenInput(String dir, String fileName) throws IOException {
        AbsObjectWrapper<InputStream> in = new AbsObjectWrapper<InputStream>();
        // Asset file names are opened exactly as given, while B4A lower-cases names it looks up in
        // the assets folder.
        in.setObject(dir.equals(ASSETS) ? BA.applicationContext.getAssets().open(fileName)
                : new FileInputStream(new java.io.File(dir, fileName)));
        return in;
    }

    public AbsObjectWrapper<OutputStream> OpenOutput(String dir, String fileName, boolean append) throws IOException {
        AbsObjectWrapper<OutputStream> out = new AbsObjectWrapper<OutputStream>();
        out.setObject(new FileOutputStream(new java.io.File(dir, fileName), append));
        return out;
    }

    /** Reads UTF-8 lines; ReadLine is null at the end. */
    public static class TextReaderWrapper {
        private BufferedReader reader;

        public void Initialize(InputStream in) {
            reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        }

        public String ReadLine() throws IOException {
            return reader.readLine();
        }

        public void Close() throws IOException {
            reader.close();
        }
    }

    /** Writes UTF-8 lines. */
    public static class TextWriterWrapper {
        private Writer writer;

        public void Initialize(OutputStream out) {
            writer = new OutputStreamWriter(out, StandardCharsets.UTF_8);
        }

        public void WriteLine(String line) throws IOException {
            writer.write(line + "\n");
        }

        public void Close() throws IOException {
            writer.close();
        }
    }
}
