/*
 * Stand-in for Firebase Performance's OkHttp wrapper (com.google.firebase:firebase-perf): runs the call as it is
 * and writes its duration to the log (tag "FirebasePerf") instead of sending a network trace.
 */
package com.google.firebase.perf.network;

import android.util.Log;
import java.io.IOException;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class FirebasePerfOkHttpClient {
    private FirebasePerfOkHttpClient() {}

    public static Response execute(Call call) throws IOException {
        long start = System.nanoTime();
        Response response = call.execute();
        Log.d("FirebasePerf", call.request().url() + " " + response.code() + " in " + (System.nanoTime() - start) / 1_000_000 + " ms");
        return response;
    }

    public static void enqueue(Call call, Callback callback) {
        call.enqueue(callback);
    }
}
