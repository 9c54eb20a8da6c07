/*
 * Holds one target object and casts it differently in each method. The map methods treat it as a
 * Map from String keys to Lists of Strings, forming a multimap. onAdClicked and expire treat it as
 * an AdProcessCallback, flush as an AppRuntime, and setListener as an MraidAdView. Calling a
 * method whose cast doesn't match the stored object throws ClassCastException. Only the
 * no-argument constructor creates the map itself, as a NameMap.
 */
package app.consent;

import android.content.Context;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.Clock;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.iab.mraid.MraidAdView;

import app.dispatch.LogMessage;
import app.values.NameMap;
import app.values.ValueSet;
import app.values.ValuesBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public abstract class ParamMultiMap implements ParamSource, ValuesBuilder, io.bidmachine.unified.c_2 {
    public final Object target;

    public ParamMultiMap(AppRuntime runtime) {
        Preconditions.checkNotNull(runtime);
        this.target = runtime;
    }

    public ParamMultiMap(AdProcessCallback callback) {

        Objects.requireNonNull(callback);
        this.target = callback;
    }

    public ParamMultiMap() {

        this.target = new NameMap();
    }

    public ParamMultiMap(Object o2) {

        this.target = o2;
    }

    @Override
    public com.google.android.exoplayer2.mediacodec.o_2 getCodecInfo() {
        throw null;
    }

    @Override
    public MeasurementLogger getLogger() {
        throw null;
    }

    @Override
    public EventQueue getEventQueue() {
        throw null;
    }

    @Override
    public void clear() {

        ((Map) this.target).clear();
    }

    @Override
    public boolean contains(String str) {

        Objects.requireNonNull(str);

        // Tests key presence only, so a key whose list is empty still counts as contained.
        return ((Map) this.target).containsKey(str);
    }

    @Override
    public Set entries() {

        // Read-only wrapper over the live entry set: later puts show through it, but add or remove
        // on the returned set throws UnsupportedOperationException.
        Set entrySetUnmodifiable = Collections.unmodifiableSet(((Map) this.target).entrySet());

        return entrySetUnmodifiable;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public void onAdClicked() {
        ((AdProcessCallback) this.target).processClicked();
    }

    @Override
    public void addAll(String str, Iterable iterable) {

        Objects.requireNonNull(str);
        Objects.requireNonNull(iterable);
        // The list is fetched, or created, before the elements are checked, so a null element
        // throws after an empty list is already stored under str. The loop also throws
        // ClassCastException on a non-String element. Nothing is appended unless every element
        // passes.
        List<String> list = getOrCreateList(str);

        for (String checkValue : (Iterable<String>) iterable) {
            checkValue(checkValue);
        }

        CollectionsKt.addAll(list, iterable);
    }

    @Override
    public List getList(String str) {

        Objects.requireNonNull(str);

        // Returns the stored list itself rather than a copy, so adding to it changes the map;
        // returns null for a key that was never added.
        return (List) ((Map) this.target).get(str);
    }

    @Override
    public Context getContext() {
        throw null;
    }

    @Override
    public Clock getClock() {
        throw null;
    }

    @Override
    public boolean isEmpty() {
        return ((Map) this.target).isEmpty();
    }

    public void addValue(String str, String str2) {

        Objects.requireNonNull(str);

        Objects.requireNonNull(str2);
        // The value is checked before the list is created, so a rejected value leaves the map
        // unchanged.
        checkValue(str2);

        List<String> list = getOrCreateList(str);
        list.add(str2);

    }

    public abstract void start();

    public abstract void load(String str);

    public abstract void stop();

    public abstract void release();

    public void setCallbackHandler(ValueSet valueSet) {

        Objects.requireNonNull(valueSet);

        valueSet.forEach(new com.moloco.sdk.internal.error.crash.ParamMultiMapAppender(this, 7));
    }

    public void checkKey(String str) {

        Objects.requireNonNull(str);
    }

    public void checkValue(String str) {

        Objects.requireNonNull(str);
    }

    /**
     * checkKey runs only when a key's list is first created, so each key is validated once; an
     * overriding checkKey that throws leaves the map without that key.
     */
    public List getOrCreateList(String str) {

        Map map = (Map) this.target;
        List list = (List) map.get(str);
        if (list == null) {
            list = new ArrayList();
            checkKey(str);
            map.put(str, list);
        }

        return list;
    }

    public String getFirst(String str) {

        List list = getList(str);
        // Returns null both for an unknown key and for a key whose list is empty.
        return list != null ? (String) CollectionsKt.firstOrNull(list) : null;
    }

    public void flush() {

        EventQueue eventQueue = ((AppRuntime) this.target).eventQueue;
        AppRuntime.checkComponent(eventQueue);
        eventQueue.verify();
    }

    public void expire() {
        ((AdProcessCallback) this.target).processExpired();
    }

    @Override
    public Set names() {

        // Live key view: removing a name from this set removes that key's whole list from the map.
        Set keys = ((Map) this.target).keySet();

        return keys;
    }

    public void setListener(io.bidmachine.iab.b_2 unifiedFullscreenAdCallback) {

        io.bidmachine.iab.mraid.MraidDebugLog.log(
                "MraidAdView",
                new LogMessage(unifiedFullscreenAdCallback, 3));
        MraidAdView mraidAdView = (MraidAdView) this.target;
        int i = MraidAdView.z;
        mraidAdView.b(unifiedFullscreenAdCallback);
    }
}
