package it.evviria.base_settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

public abstract class SwitchFragmentActivity<T extends ViewBinding> extends AppCompatActivity {

    protected T binding;

    abstract protected T getViewBinding(LayoutInflater layoutInflater);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setContentView. Subclasses can use binding once
        // super.onCreate returns.
        binding = getViewBinding(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar home arrow acts as back. Other items return false and are left unhandled
            // here.
            onBackPressed();
            return true;
        }
        return false;
    }

    /**
     * Sostituisce il fragment attualmente presente nella pila
     *
     * @param fragment       Fragment da aggiungere alla pila fragment
     * @param backToFromList Permette di riportare al fragment precedente
     */
    public void switchFragment(Fragment fragment, boolean backToFromList) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // The tag is the fragment's class name, so it can be found later by that name.
        fragmentTransaction.replace(getContainerId(), fragment, fragment.getClass().getName());
        if (backToFromList)
            fragmentTransaction.addToBackStack("");
        // This does not throw after state is saved, but the change can be lost if the activity is
        // recreated.
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Sostituisce il fragment attualmente presente nella pila
     *
     * @param fragment     Fragment da aggiungere alla pila fragment
     * @param fragmentName Name of this fragment
     */
    protected void switchFragment(Fragment fragment, String fragmentName) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(getContainerId(), fragment, fragment.getClass().getName());
        // Always added to the back stack under fragmentName, so it can be popped by that name.
        fragmentTransaction.addToBackStack(fragmentName);
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Must be the id of a view inside the layout returned by getViewBinding.
     */
    abstract public int getContainerId();

}
