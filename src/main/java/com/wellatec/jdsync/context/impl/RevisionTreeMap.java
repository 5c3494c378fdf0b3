/*
 * Tracks which keyed values were re-put since the last revision bump. put stamps each value with
 * the current revision and increaseRevision starts a new one. removeObjectsWithOldRevisions then
 * evicts and returns every entry not put again since that bump.
 */
package com.wellatec.jdsync.context.impl;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.utils.log.Trace;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public class RevisionTreeMap<K, V> {

  /**
   * The TreeMap has no comparator, so keys are kept in natural order and must be mutually
   * Comparable.
   */
  private final Map<K, RevisionValue> mMap = new TreeMap<>();
  private int mRevision = 0;

  private class RevisionValue {
    final int mItemRevision;
    final V mValue;

    RevisionValue(final int pRevision, @Nullable final V pValue) {
      super();
      this.mItemRevision = pRevision;
      this.mValue = pValue;
    }
  }

  @Nullable
  @SuppressWarnings("unlikely-arg-type")
  @Trace
  public V put(@NonNull final K pKey, @NonNull final V pValue) {
    final RevisionValue value = new RevisionValue(mRevision, pValue);
    final RevisionValue removedEntry = mMap.put(pKey, value);
    // Gives back the value the key held before, or null when the key was new.
    return removedEntry != null ? removedEntry.mValue : null;
  }

  @Trace
  public void increaseRevision() {
    mRevision++;
  }

  @Trace
  public int size() {
    return mMap.size();
  }

  @Trace
  @NonNull
  public Map<K, V> removeObjectsWithOldRevisions() {
    final Map<K, V> result = new TreeMap<>();
    final Iterator<Map.Entry<K, RevisionValue>> iterator = mMap.entrySet().iterator();
    while (iterator.hasNext()) {
      final Map.Entry<K, RevisionValue> entry = iterator.next();
      // The test is strictly less than, so entries put after the latest increaseRevision stay.
      // Example: A and B are put at 0, the revision is raised to 1, and A is put again, so only B
      // is removed and returned.
      if (entry.getValue().mItemRevision < mRevision) {
        result.put(entry.getKey(), entry.getValue().mValue);
        iterator.remove();
      }
    }
    return result;
  }

  @Trace
  public void clear() {
    mMap.clear();
  }
}
