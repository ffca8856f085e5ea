// Stand-in for the iFlytek speech recognizer: there is no microphone or speech service here, so it "hears" the
// text set in the system property "stub.speech.text" and delivers it in the SDK's dictation result format
// ({"sn":1,"ls":true,"bg":0,"ed":0,"ws":[{"bg":0,"cw":[{"sc":0,"w":"<text>"}]}]}), with begin, volume, result and
// end callbacks on the main thread. With no text set it reports error 10118 (no speech heard).
package com.iflytek.cloud;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import stubs.sdk.AdPlaceholder;

public class SpeechRecognizer {
    public static final String TEXT_PROPERTY = "stub.speech.text";
    private static final int NO_SPEECH = 10118;
    private static final long STEP_MILLIS = 150L;

    private static SpeechRecognizer recognizer;
    private final Map<String, String> params = new HashMap<>();
    private RecognizerListener listener;
    private String heard;
    private int session;

    private SpeechRecognizer() {}

    /** Null until SpeechUtility.createUtility has run, as in the SDK. */
    public static synchronized SpeechRecognizer createRecognizer(Context context, InitListener initListener) {
        if (SpeechUtility.getUtility() == null) return null;
        if (recognizer == null) recognizer = new SpeechRecognizer();
        if (initListener != null) AdPlaceholder.post(() -> initListener.onInit(0));
        return recognizer;
    }

    /** "params" with null clears every parameter, as in the SDK. */
    public boolean setParameter(String key, String value) {
        if ("params".equals(key) && value == null) {
            params.clear();
        } else {
            params.put(key, value);
        }
        return true;
    }

    public boolean isListening() {
        return listener != null;
    }

    public int startListening(RecognizerListener l) {
        listener = l; // a session still running is dropped: its pending callbacks check the session id
        heard = System.getProperty(TEXT_PROPERTY, "");
        final int id = ++session;
        AdPlaceholder.post(() -> {
            if (id == session && listener != null) listener.onBeginOfSpeech();
        });
        // one volume level a step while the text is "spoken", from its characters
        for (int i = 0; i < heard.length(); i++) {
            final int level = 5 + heard.charAt(i) % 25;
            AdPlaceholder.postDelayed(() -> {
                if (id == session && listener != null) listener.onVolumeChanged(level, new byte[0]);
            }, STEP_MILLIS * (i + 1));
        }
        AdPlaceholder.postDelayed(() -> {
            if (id == session) finish();
        }, STEP_MILLIS * (heard.length() + 2));
        return 0;
    }

    /** Ends listening now and delivers what was heard. */
    public void stopListening() {
        if (listener != null) finish();
    }

    private void finish() {
        RecognizerListener l = listener;
        listener = null;
        session++;
        if (heard.isEmpty()) {
            l.onError(new SpeechError(NO_SPEECH, "no speech heard"));
            return;
        }
        l.onResult(new RecognizerResult(toResultJson(heard)), true);
        l.onEndOfSpeech();
    }

    private static String toResultJson(String text) {
        try {
            JSONObject word = new JSONObject().put("sc", 0).put("w", text);
            JSONObject ws = new JSONObject().put("bg", 0).put("cw", new JSONArray().put(word));
            return new JSONObject().put("sn", 1).put("ls", true).put("bg", 0).put("ed", 0)
                    .put("ws", new JSONArray().put(ws)).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
