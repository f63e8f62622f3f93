/*
 * Checks the AdHelper and ParcelHelper utilities: block doubling, reading a clock from packets,
 * choosing an ad size by flags, turning deferreds into listenable futures, logging a scheduled
 * request's failure, answering remote requests and reading binders from parcels. Flags are put
 * straight into AdSettings' shared map and cleared after each test. RemoteRequest answers at once,
 * so no ad service is involved.
 */
package com.lorvinix.calling.videocall.fakecall.prank.ivde;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import adsdk.AdFlags;
import adsdk.AdFlowLogs;
import adsdk.AdSettings;
import adsdk.ByteReader;
import adsdk.RemoteResponse;

import android.os.Binder;
import android.os.Parcel;

import futures.SafeFuture;

import java.lang.reflect.Proxy;
import java.util.concurrent.ExecutionException;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Deferred;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import s3.e30;

import utils.AdHelper;
import utils.ParcelHelper;

public class UtilsTest extends AppTestBase {
    /**
     * parseTimestamp gives this value for every rejected packet below; it equals Long.MIN_VALUE +
     * 1.
     */
    private static final long NONE = -9223372036854775807L;

    @After
    public void clearFlags() {
        // AdSettings.INSTANCE is one static object, so without this a flag put by one test would
        // still be set in the next and change the ad size it expects.
        AdSettings.INSTANCE.flags.values.clear();
    }

    private static long timestamp(int... bytes) {
        byte[] packet = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            packet[i] = (byte) bytes[i];
        }
        return AdHelper.parseTimestamp(new ByteReader(packet), 0, 0x100);
    }

    @Test
    public void doubleBlockShiftsCarriesAndFolds() {
        // Doubling shifts the 16 bytes left one bit as one big-endian number. Byte 0 (0x80) loses
        // its top bit. Byte 2 (0x81) becomes 0x02 and carries its top bit into byte 1 as 0x01. A
        // bit fell off the top, so 0x87 is XORed into the last byte. A 15-byte block is rejected,
        // not padded.
        byte[] block = new byte[16];
        block[0] = (byte) 0x80;
        block[2] = (byte) 0x81;
        byte[] expected = new byte[16];
        expected[1] = 1;
        expected[2] = 2;
        expected[15] = (byte) 0x87;
        assertArrayEquals(expected, AdHelper.doubleBlock(block));
        assertThrows(IllegalArgumentException.class, () -> AdHelper.doubleBlock(new byte[15]));
    }

    @Test
    public void parseTimestampReadsTheClockAndRejectsOtherPackets() {
        // Read as a transport stream header: bytes 1 and 2 give the id 0x100, which matches the
        // last argument. 0x20 says an adaptation field follows, and 0x10 in it flags the clock.
        // Bytes 6 to 10 (0, 0, 0, 1, 0x80) give a 33-bit clock base of (1 << 1) | 1 = 3. Each case
        // below changes one of these.
        assertEquals(3, timestamp(0x47, 0x01, 0x00, 0x20, 7, 0x10, 0, 0, 0, 1, 0x80, 0));
        assertEquals("short", NONE, timestamp(0x47, 0x01, 0x00, 0x20));
        assertEquals("error bit", NONE, timestamp(0x47, 0x81, 0x00, 0x20, 7, 0x10, 0, 0, 0, 1, 0x80, 0));
        assertEquals("other pid", NONE, timestamp(0x47, 0x02, 0x00, 0x20, 7, 0x10, 0, 0, 0, 1, 0x80, 0));
        assertEquals("no adaptation", NONE, timestamp(0x47, 0x01, 0x00, 0x10, 7, 0x10, 0, 0, 0, 1, 0x80, 0));
        assertEquals("no clock flag", NONE, timestamp(0x47, 0x01, 0x00, 0x20, 7, 0x00, 0, 0, 0, 1, 0x80, 0));
    }

    @Test
    public void adSizeFollowsTheFlagsQ4First() {
        // With no flags e30.e is chosen, and P4 alone gives e30.a. Once Q4 is also set it wins
        // over P4 and gives e30.c.
        assertSame(e30.e, AdHelper.getAdSize());
        AdSettings.INSTANCE.flags.values.put(AdFlags.P4, true);
        assertSame(e30.a, AdHelper.getAdSize());
        AdSettings.INSTANCE.flags.values.put(AdFlags.Q4, true);
        assertSame(e30.c, AdHelper.getAdSize());
    }

    @Test
    public void listenableFutureFollowsTheDeferred() throws Exception {
        CompletableDeferred<String> deferred = CompletableDeferredKt.CompletableDeferred(null);
        SafeFuture future = AdHelper.toListenableFuture(deferred);
        deferred.complete("done");
        assertEquals("done", future.get());

        CompletableDeferred<String> failing = CompletableDeferredKt.CompletableDeferred(null);
        SafeFuture failed = AdHelper.toListenableFuture(failing);
        failing.completeExceptionally(new IllegalStateException("broken"));
        ExecutionException error = assertThrows(ExecutionException.class, failed::get);
        assertTrue(error.getCause() instanceof IllegalStateException);

        // Every call on this proxy throws, even toString and hashCode. toListenableFuture still
        // returns a future, and that future fails instead.
        Deferred<?> refusing = (Deferred<?>) Proxy.newProxyInstance(Deferred.class.getClassLoader(),
                new Class<?>[] {Deferred.class}, (proxy, method, args) -> {
                    throw new IllegalStateException("no handlers");
                });
        assertThrows(ExecutionException.class, AdHelper.toListenableFuture(refusing)::get);
    }

    @Test
    public void scheduledRequestLogsItsFailureOnTheMainThread() {
        CompletableDeferred<String> deferred = CompletableDeferredKt.CompletableDeferred(null);
        AdHelper.scheduleRequest(AdHelper.toListenableFuture(deferred), "banner request");
        deferred.completeExceptionally(new IllegalStateException("no fill"));
        // The failure is logged on the main looper, so nothing appears until idle() runs it. The
        // message is the request name plus " failed", under the Ads tag.
        idle();
        assertTrue(ShadowLog.getLogsForTag("Ads").stream().anyMatch(log -> log.msg.equals("banner request failed")));
    }

    @Test
    public void fetchResponseReturnsTheAnswerOrAnEmptyOneWhenInterrupted() {
        // RemoteRequest queues its answer at once, carrying the body given here, so a normal call
        // returns that body and records outcome 3.
        RemoteResponse response = AdHelper.fetchResponse(RuntimeEnvironment.getApplication(), 7, "id", "body", new AdFlowLogs());
        assertEquals("body", response.body);
        assertEquals(3, AdFlowLogs.lastOutcome);
        AdFlowLogs.lastOutcome = 0;
        // The interrupt flag is set before the call. Even with the answer already queued,
        // fetchResponse then gives an empty response of type 1 and records no outcome.
        Thread.currentThread().interrupt();
        RemoteResponse empty = AdHelper.fetchResponse(RuntimeEnvironment.getApplication(), 7, "id", "body", new AdFlowLogs());
        // Clears the flag so it can't interrupt waits in later tests.
        Thread.interrupted();
        assertEquals(1, empty.type);
        assertEquals(0, AdFlowLogs.lastOutcome);
    }

    @Test
    public void parcelHelperNamesAndReadsBinders() {
        assertEquals("item3", ParcelHelper.concatWithIndex("item", 3));
        assertEquals("EXPONENTIAL", ParcelHelper.interpolatorName(1));
        assertEquals("LINEAR", ParcelHelper.interpolatorName(2));
        assertEquals("null", ParcelHelper.interpolatorName(5));

        Binder binder = new Binder();
        Parcel in = Parcel.obtain();
        in.writeStrongBinder(binder);
        in.setDataPosition(0);
        Parcel reply = Parcel.obtain();
        reply.writeNoException();
        reply.setDataPosition(0);
        assertSame(binder, ParcelHelper.readBinderInterface(in, reply).asBinder());

        // The binder parcel is rewound to be read again. This time the reply carries a
        // SecurityException, which the helper rethrows as it is.
        in.setDataPosition(0);
        Parcel failure = Parcel.obtain();
        failure.writeException(new SecurityException("denied"));
        failure.setDataPosition(0);
        assertThrows(SecurityException.class, () -> ParcelHelper.readBinderInterface(in, failure));
    }
}
