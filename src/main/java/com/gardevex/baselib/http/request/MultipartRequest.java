/*
 * Chooses the body shape at build time. Any file, byte or uri part makes a multipart form, with
 * the fields first and the parts after them in list order; otherwise the fields become a
 * url-encoded form. Uri parts are read whole into memory through the context's content resolver
 * while build runs, so build does blocking I/O. Headers and tag go through RequestHeaders, and the
 * result is a Request2 carrying the id.
 */
package com.gardevex.baselib.http.request;

import android.content.Context;
import android.net.Uri;

import com.gardevex.baselib.http.utils.BytePart;
import com.gardevex.baselib.http.utils.FilePart;
import com.gardevex.baselib.http.utils.UriPart;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * A POST of form fields; with file, byte or uri parts it is sent as multipart/form-data, without
 * them as an url-encoded form.
 */
public class MultipartRequest {
    /**
     * Every part is sent as octet-stream, whatever its file name or real content.
     */
    private static final MediaType OCTET = MediaType.parse("application/octet-stream");

    private final Context context;
    private final String url;
    private final Object tag;
    private final Map<String, String> params;
    private final Map<String, String> headers;
    private final List<FilePart> fileParts;
    private final List<BytePart> byteParts;
    private final List<UriPart> uriParts;
    private final int id;

    public MultipartRequest(Context context, String url, Object tag, Map<String, String> params,
                            Map<String, String> headers, List<FilePart> fileParts, List<BytePart> byteParts,
                            List<UriPart> uriParts, int id, boolean enableNullFilter) {
        this.context = context;
        this.url = url;
        this.tag = tag;
        this.params = params;
        this.headers = headers;
        this.fileParts = fileParts;
        this.byteParts = byteParts;
        this.uriParts = uriParts;
        this.id = id;
    }

    public Request2 build() {
        RequestBody body;
        // The part lists must not be null. A list that is non-empty but holds only parts with null
        // content still switches the body to multipart, even with no file in it.
        boolean hasParts = !fileParts.isEmpty() || !byteParts.isEmpty() || !uriParts.isEmpty();
        if (hasParts) {
            MultipartBody.Builder mb = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> e : params.entrySet()) {
                // A null field value is sent as an empty string rather than dropped; params must
                // not be null in either branch.
                mb.addFormDataPart(e.getKey(), e.getValue() == null ? "" : e.getValue());
            }
            for (FilePart p : fileParts) {
                // A part with no file is skipped silently and does not fail the request.
                if (p.getFile() != null) {
                    mb.addFormDataPart(p.getName(), p.getFileName(), RequestBody.create(p.getFile(), OCTET));
                }
            }
            for (BytePart p : byteParts) {
                if (p.getBytes() != null) {
                    mb.addFormDataPart(p.getName(), p.getFileName(), RequestBody.create(p.getBytes(), OCTET));
                }
            }
            for (UriPart p : uriParts) {
                // An unreadable uri gives null, and the request goes out without that part.
                byte[] bytes = readUri(p.getUri());
                if (bytes != null) {
                    mb.addFormDataPart(p.getName(), p.getFileName(), RequestBody.create(bytes, OCTET));
                }
            }
            body = mb.build();
        } else {
            FormBody.Builder fb = new FormBody.Builder();
            for (Map.Entry<String, String> e : params.entrySet()) {
                fb.add(e.getKey(), e.getValue() == null ? "" : e.getValue());
            }
            body = fb.build();
        }
        Request.Builder builder = new Request.Builder().url(url).post(body);
        RequestHeaders.apply(builder, headers, tag);
        return new Request2(builder.build(), id);
    }

    private byte[] readUri(Uri uri) {
        if (uri == null || context == null) {
            return null;
        }
        // A missing target makes openInputStream throw FileNotFoundException, which is an
        // IOException, and a refused permission throws SecurityException; both turn into null.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                return null;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            // Copies in 8192-byte chunks until read reports the end of the stream.
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        } catch (IOException | SecurityException e) {
            return null;
        }
    }
}
