/*
 * Fragment base that inflates a ViewBinding once, sets the activity title and drives a presenter
 * created in onCreate. onViewCreated calls the presenter's start, which calls back this fragment's
 * setupViews. onResume and onPause register and unregister the presenter's events, so events are
 * handled only while the fragment is resumed.
 */
package it.evviria.base_settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import timber.log.Timber;

public abstract class BaseFragment<T extends ViewBinding> extends Fragment {

   /**
    * Holds the binding from the first inflation; it is not cleared when the view is destroyed, so
    * it stays valid for the reused view.
    */
   protected T binding;

   private BasePresenter basePresenter;
   private View view;



   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      // initPresenter runs before any view or resume callback, so the presenter already exists
      // when onViewCreated, onResume and onPause use it.
      basePresenter = initPresenter();
   }


   @Nullable
   @Override
   public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
      try {
         // A null or empty title leaves the activity's current title unchanged.
         if (getTitle() != null && !getTitle().isEmpty()) {
            requireActivity().setTitle(getTitle());
         }

         // The view is inflated once and reused on later calls
         if (view == null) {
            binding = getViewBinding(inflater, container, false);
            view = binding.getRoot();
         }
         return view;
      } catch (Exception e) {
         // Inflation errors are logged and then rethrown, so the failure still reaches the
         // framework.
         Timber.e(e);
         throw e;
      }
   }



   @Override
   public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      basePresenter.start();
   }


   public abstract String getTitle();


   protected abstract T getViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot);


   @Override
   public void onDestroyView() {
      // The keyboard is hidden while the view still exists, before super tears it down.
      ExtensionsKt.hideKeyboard(this);
      super.onDestroyView();
   }


   @Override
   public void onPause() {
      super.onPause();
      basePresenter.unregisterEvents();
   }


   @Override
   public void onResume() {
      super.onResume();
      basePresenter.registerEvents();
   }


   public abstract void setupViews();


   public abstract BasePresenter initPresenter();


   public BasePresenter getBasePresenter() {
      return basePresenter;
   }

}
