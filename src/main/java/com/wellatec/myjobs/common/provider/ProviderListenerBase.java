package com.wellatec.myjobs.common.provider;

import com.wellatec.myjobs.common.exceptions.provider.ProviderBaseException;
import com.wellatec.myjobs.common.uimodel.UiItemBase;

import java.util.List;

/**
 * Abstract base class for the listener to be used with the SimpleAsyncProvider(s) and its
 * implementations.
 */
public abstract class ProviderListenerBase<T extends UiItemBase> {

   /**
    * ---------------------------------------------------------------------------------------------
    * A fetch of a single item has completed and the item got delivered (Onsite or from cache)
    *
    * @param singleItem The item which was fetched.
    *                   ---------------------------------------------------------------------------------------------
    */
   public abstract void onUpdateSingleData(UiItemBase singleItem);

   /**
    * ---------------------------------------------------------------------------------------------
    * An update of a list of items has completed and the items got delivered (Onsite or from cache).
    * It is possible that the returned list is empty.
    *
    * @param sourceItemList The items which were updated.
    */
   public abstract void onUpdateListData(List<T> sourceItemList);

   /**
    * ---------------------------------------------------------------------------------------------
    * An error occurred during the fetch or update.
    *
    * @param exception Specify the error
    */
   public abstract void onError(ProviderBaseException exception);
}
