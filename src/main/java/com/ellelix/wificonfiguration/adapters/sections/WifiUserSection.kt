/*
 * Lists users who already have access, each with a name, permission text, a revoke button and a
 * role button, under a header row. setUsers stores the list and sets the section state, so the
 * library shows the empty_wifi_user layout instead of rows when the list is empty. Each row holder
 * keeps the user and listener it was last bound to, and its buttons pass that user to the
 * ConfirmedUserActionsListener.
 */
package com.ellelix.wificonfiguration.adapters.sections

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.ellelix.wificonfiguration.R
import com.ellelix.wificonfiguration.databinding.SectionUserChildBinding

import io.github.luizgrp.sectionedrecyclerviewadapter.Section
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter

import it.elretra.nice.nhkconnectionlibrary.xml.element.User

class WifiUserSection(private val listener: ConfirmedUserActionsListener) : Section(
    SectionParameters.builder()
        .itemResourceId(R.layout.section_user_child)
        .headerResourceId(R.layout.section_user_header)
        .emptyResourceId(R.layout.empty_wifi_user)
        .build()) {

    /**
     * Null before setUsers and counted as zero rows until then.
     */
    private var users: List<User>? = null

    fun setUsers(users: List<User>) {
        this.users = users
        // For example, an empty list sets EMPTY so the empty layout appears, while a list of three
        // users sets LOADED and shows three rows.
        state = if(users.isEmpty()){
            State.EMPTY
        }else{
            State.LOADED
        }
    }

    override fun getContentItemsTotal(): Int {
        return users.orEmpty().size
    }

    override fun getHeaderViewHolder(view: View): RecyclerView.ViewHolder {
        return SectionedRecyclerViewAdapter.EmptyViewHolder(view)
    }

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        return UserSectionChildHolder(view)
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder: UserSectionChildHolder = holder as UserSectionChildHolder
        // Rows exist only when getContentItemsTotal is above 0, and that requires setUsers to have
        // run.
        itemHolder.bind(users!![position], listener)
    }

    override fun getEmptyViewHolder(view: View): RecyclerView.ViewHolder {
        return SectionedRecyclerViewAdapter.EmptyViewHolder(view)
    }

    private class UserSectionChildHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding: SectionUserChildBinding = SectionUserChildBinding.bind(itemView)
        private var user: User? = null
        private var listener: ConfirmedUserActionsListener? = null

        /**
         * The click handlers read the holder's current user and listener, so they follow the user
         * most recently bound; a click before any bind does nothing.
         */
        init {
            binding.btRevoke.setOnClickListener {
                user?.let { user ->
                    listener?.deleteUser(user)
                }
            }
            binding.btAdmin.setOnClickListener {
                user?.let { user ->
                    listener?.changeRole(user)
                }
            }
        }

        fun bind(user: User, listener: ConfirmedUserActionsListener) {
            this.user = user
            this.listener = listener
            binding.tvName.text = user.username
            binding.tvGroup.text = user.permissions
            // A DISABLED user gets a revoke button that is disabled and not clickable; every other
            // status can be revoked.
            binding.btRevoke.isEnabled =  user.permissionStatus != User.Permission.DISABLED
            binding.btRevoke.isClickable = user.permissionStatus != User.Permission.DISABLED
            // The label is the opposite role: the user string for ADMIN, and the admin string for
            // every other status, DISABLED included.
            if (user.permissionStatus == User.Permission.ADMIN) {
                binding.btAdmin.setText(R.string.user)
            } else {
                binding.btAdmin.setText(R.string.admin)
            }
        }

        private fun hideButtons(){
            binding.btRevoke.visibility = View.GONE
            binding.btAdmin.visibility = View.GONE
        }

        private fun showButtons(){
            binding.btRevoke.visibility = View.VISIBLE
            binding.btAdmin.visibility = View.VISIBLE
        }
    }

    interface ConfirmedUserActionsListener {
        fun changeRole(user: User)
        fun deleteUser(user: User)
    }
}
