/*
 * Array of atomic slots that grows on demand. Calling get past the end returns null without
 * growing, while set past the end copies into a larger array before storing.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class ResizableAtomicArray {
   private volatile AtomicReferenceArray<Object> array;

   public ResizableAtomicArray(int capacity) {
      this.array = new AtomicReferenceArray<>(capacity);
   }

   public final int size() {
      return this.array.length();
   }

   public final Object get(int index) {
      AtomicReferenceArray<Object> current = this.array;
      Object value;
      if(index < current.length()) {
         value = current.get(index);
      } else {
         value = null;
      }

      return value;
   }

   public final void set(int index, SlotValue value) {
      AtomicReferenceArray<Object> current = this.array;
      int length = current.length();
      if(index < length) {
         current.set(index, value);
      } else {
         // The new length is the larger of index + 1 and double the old length. Length 4 with
         // index 5 gives 8, and with index 9 gives 10; a zero-length array grows to exactly index
         // + 1.
         int required = index + 1;
         int doubled = length * 2;
         AtomicReferenceArray<Object> grown = new AtomicReferenceArray<>(required < doubled ? doubled : required);

         for(int i = 0; i < length; ++i) {
            grown.set(i, current.get(i));
         }

         grown.set(index, value);
         this.array = grown;
      }

   }
}
