package app.api2;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.api.ApiCallback;

import java.util.TimeZone;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResponseCallbackTest {

    private static final class Recorder implements ApiCallback {
        Object success;
        Object error;

        @Override
        public void onSuccess(Object obj) {
            success = obj;
        }

        @Override
        public void onError(Object obj) {
            error = obj;
        }
    }

    private static ResponseBody json(String text) {
        return ResponseBody.create(MediaType.get("application/json"), text);
    }

    @Test
    public void bodiesReachTheDelegateAsJsonWithArraysWrappedAndTimesInTheDeviceZone() throws Exception {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Riyadh"));
        Recorder recorder = new Recorder();
        ResponseCallback callback = new ResponseCallback(recorder, 1);

        callback.onResponse(null, Response.success(json("{\"data\":{\"created-at\":\"2024-05-01T09:30:00Z\"}}")));
        assertEquals("2024-05-01T12:30:00",
                ((JSONObject) recorder.success).getJSONObject("data").getString("created-at"));

        callback.onResponse(null, Response.success(json("[{\"key\":\"hello\"}]")));
        assertEquals("hello", ((JSONObject) recorder.success).getJSONArray("translations").getJSONObject(0).getString("key"));

        callback.onResponse(null, Response.error(422, json("{\"errors\":[{\"title\":\"bad\"}]}")));
        assertEquals("bad", ((JSONObject) recorder.error).getJSONArray("errors").getJSONObject(0).getString("title"));
    }

    @Test
    public void aBodyCutOffMidStreamReachesTheDelegateAsAnError() {
        Recorder recorder = new Recorder();
        ResponseBody cutOff = new ResponseBody() {
            @Override public MediaType contentType() { return MediaType.get("application/json"); }
            @Override public long contentLength() { return 100; }
            @Override public okio.BufferedSource source() {
                return okio.Okio.buffer(new okio.ForwardingSource(new okio.Buffer().writeUtf8("{\"data\":")) {
                    @Override public long read(okio.Buffer sink, long byteCount) throws java.io.IOException {
                        long read = super.read(sink, byteCount);
                        if (read == -1) throw new java.io.IOException("unexpected end of stream");
                        return read;
                    }
                });
            }
        };

        new ResponseCallback(recorder, 0).onResponse(null, Response.success(cutOff));

        assertEquals(java.io.IOException.class, recorder.error.getClass());
    }
}
