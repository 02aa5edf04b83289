package it.evviria.base_settings;

/**
 * Presenter base tied to one BaseFragment; start runs its setupViews, and the event hooks follow
 * resume and pause.
 */
public abstract class BasePresenter {

   private BaseFragment view;


   public BasePresenter(BaseFragment view) {
      this.view = view;
   }


   public void start() {
      view.setupViews();
   }

   public abstract void registerEvents();

   public abstract void unregisterEvents();

}
