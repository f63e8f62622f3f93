/*
 * Static helpers with separate jobs. They choose an ad size from flags, make a blocking remote
 * request with a fixed timeout, and bridge a coroutine Deferred to a future. They also read a
 * timestamp from a transport stream packet, attach a logging callback to a future, and double a
 * 16-byte block. The class also implements y0 with empty methods. The only state the helpers write
 * is AdFlowLogs.lastOutcome, set by fetchResponse.
 */
package utils;

import android.content.Context;
import android.view.View;

import adsdk.AdFlags;
import adsdk.AdFlowLogs;
import adsdk.AdSettings;
import adsdk.ByteReader;
import adsdk.LoggingFutureCallback;
import adsdk.RemoteRequest;
import adsdk.RemoteResponse;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.lorvinix.calling.videocall.fakecall.prank.ivde.R;

import futures.Completer;
import futures.DeferredCompletionHandler;
import futures.DeferredResolver;
import futures.ResolvableFuture;
import futures.SafeFuture;

import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.internal.Symbol;

import m0.y0;

import s3.d30;
import s3.e30;

public class AdHelper implements y0 {

    /**
     * Q4 is checked before P4, so Q4 wins when both are set; with neither set, e30.e is returned.
     */
    public static d30 getAdSize() {

        if (((Boolean) AdSettings.INSTANCE.flags.get(AdFlags.Q4)).booleanValue()) {
            return e30.c;
        }
        if (((Boolean) AdSettings.INSTANCE.flags.get(AdFlags.P4)).booleanValue()) {
            return e30.a;
        }

        return e30.e;
    }


    public final static int[] elevationAttrs = new int[]{
            R.attr.elevation
    };


    public static  final Symbol removedTaskToken = new Symbol("REMOVED_TASK");
    public static  final Symbol closedEmptyToken = new Symbol("CLOSED_EMPTY");

    @Override
    public void c() {
    }

    @Override
    public void b(View view) {
    }

    /**
     * Blocks the calling thread for up to 50000 ms (50 seconds) waiting for the first entry in
     * loader.responses.
     */
    public static RemoteResponse fetchResponse(Context context, int requestType, String requestId, String body, AdFlowLogs adFlowLogsHandler) {
        RemoteRequest loader = new RemoteRequest(context, requestType, requestId, body, adFlowLogsHandler);

        RemoteResponse response = null;
        try {
            response = loader.responses.poll(50000L, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            // On interruption, event 2009 is logged and response stays null, which falls through
            // to the default response.
            loader.logEvent(2009, loader.startTime, e);
        }
        // Event 3004 is logged on every path, whether the request succeeded, timed out or was
        // interrupted.
        loader.logEvent(3004, loader.startTime, null);
        if (response != null) {
            // Set only when a response arrived: 3 when its type is 7, otherwise 2.
            AdFlowLogs.lastOutcome = (response.type == 7) ? 3 : 2;
        }
        // Never returns null; a missing response becomes new RemoteResponse(null, 1, 1).
        return response == null ? new RemoteResponse(null, 1, 1) : response;
    }


    // Wraps the deferred value in a future that completes or fails along with it.
    public static SafeFuture toListenableFuture(Deferred deferred) {
        Completer completer = new Completer<>();
        SafeFuture future = new SafeFuture<>(completer);
        // invokeOnCompletion runs the handler at once if the deferred has already finished, so the
        // completer must point at its future before registration.
        completer.future = future;
        completer.tag = DeferredResolver.class;
        try {
            deferred.invokeOnCompletion(new DeferredCompletionHandler(completer, deferred));
            // Reached only when registration did not throw.
            completer.tag = "Deferred.asListenableFuture";
        } catch (Exception e) {
            ResolvableFuture delegate = future.delegate;
            ResolvableFuture.Failure failure = new ResolvableFuture.Failure(e);
            // The compare-and-set from null succeeds only if the future has no value yet, so an
            // outcome already set by the handler is kept.
            if (ResolvableFuture.ATOMIC_HELPER.casValue(delegate, null, failure)) {
                ResolvableFuture.complete(delegate);
            }
        }
        return future;
    }

    // Reads the PCR base from a transport stream packet's adaptation field.
    public static final long parseTimestamp(ByteReader packet, int bytesRead, int pid) {
        // bytesRead is the packet's start offset; at least 5 bytes are needed for the 4-byte
        // header plus the adaptation field length byte.
        packet.setPosition(bytesRead);
        int bytesLeft = packet.limit - packet.position;
        if (bytesLeft < 5) {
            // Long.MIN_VALUE + 1 is the no-timestamp result returned by every failed check.
            return -9223372036854775807L;
        }

        int header = packet.readInt();
        // The transport error indicator bit (0x800000) marks a damaged packet.
        if ((8388608 & header) != 0) {

            return -9223372036854775807L;
        }
        // The 13-bit PID sits in bits 8 to 20 of the header; packets with any other PID give no
        // timestamp.
        if (((header >> 8) & 8191) != pid) {

            return -9223372036854775807L;
        }
        // Adaptation field control bit: only packets that carry an adaptation field can hold a
        // PCR.
        if (((header >> 5) & 1) == 1) {
            // The adaptation field length must be at least 7 to hold the flags byte and the 6-byte
            // PCR.
            if (packet.readUnsignedByte() >= 7) {

                if (packet.limit - packet.position >= 7) {
                    int adaptationFlags = packet.readUnsignedByte();
                    // 0x10 is the PCR flag in the adaptation field.
                    if ((16 & adaptationFlags) == 16) {

                        byte[] pcrBytes = new byte[6];
                        packet.readBytes(pcrBytes, 0, 6);
                        // The 33-bit PCR base is the first 4 bytes shifted left by one, plus the
                        // top bit of the fifth byte; the 9-bit extension is not used.
                        return ((pcrBytes[3] & 255L) << 1) | ((pcrBytes[0] & 255L) << 25) | ((pcrBytes[1] & 255L) << 17) | ((pcrBytes[2] & 255L) << 9) | ((pcrBytes[4] & 255L) >> 7);
                    }
                    return -9223372036854775807L;
                }
                return -9223372036854775807L;
            }
            return -9223372036854775807L;
        }
        return -9223372036854775807L;
    }

    public static void scheduleRequest(ListenableFuture requestHandle, String identifier) {
        // Attaches a LoggingFutureCallback tagged with identifier, delivered through e30.f;
        // nothing is returned to the caller.
        Futures.addCallback(requestHandle, new LoggingFutureCallback(identifier), e30.f);
    }

    // Multiplies a 16-byte block by x in GF(2^128).
    public static byte[] doubleBlock(byte[] value) {
        int blockSize = 16;
        if (value.length != blockSize) {
            throw new IllegalArgumentException("value must be a block.");
        }
        byte[] result = new byte[blockSize];

        for (int i = 0; i < blockSize; i++) {
            // Adding a byte to itself shifts it left by one, and the mask clears bit 0 to receive
            // the carry from the next byte.
            result[i] = (byte) ((value[i] + value[i]) & 0xfe);
            if (i < blockSize - 1) {
                result[i] |= (byte) ((value[i + 1] >> 7) & 0x01);
            }
        }
        // value[0] >> 7 on a signed byte gives -1 when the top bit is set, so the mask yields 135
        // (0x87); for value[0] = 0x80 the last byte is XORed with 0x87, and otherwise with 0.
        result[blockSize - 1] ^= (byte)((value[0] >> 7) & 135);
        return result;
    }


}
