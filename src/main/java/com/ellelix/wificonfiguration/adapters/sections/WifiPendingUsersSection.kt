/*
 * Lists users waiting for access, each with a name and confirm and cancel buttons, under a header
 * row that shows no data. setUsers stores the list that the row count and bindings read from, and
 * it does not notify the adapter itself. Each row holder remembers the user and listener it was
 * last bound to, and its buttons pass that user to the PendingUserActionsListener.
 */
package com.ellelix.wificonfiguration.adapters.sections

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.ellelix.wificonfiguration.R
import com.ellelix.wificonfiguration.databinding.SectionUserPendingChildBinding

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter
import io.github.luizgrp.sectionedrecyclerviewadapter.StatelessSection

import it.elretra.nice.nhkconnectionlibrary.xml.element.User

class WifiPendingUsersSection(private val listener: PendingUserActionsListener) : StatelessSection(SectionParameters.builder()
    .itemResourceId(R.layout.section_user_pending_child)
    .headerResourceId(R.layout.section_user_pending_header)
    .build()) {
    /**
     * Null until setUsers is called, and treated as an empty list until then.
     */
    private var users: List<User>? = null

    fun setUsers(users: List<User>) {
        this.users = users
    }

    override fun getContentItemsTotal(): Int {
        // While users is null the count is 0, so onBindItemViewHolder and its !! are not reached
        // before setUsers.
        return users.orEmpty().size
    }

    override fun getHeaderViewHolder(view: View): RecyclerView.ViewHolder {
        // The header layout carries no data, so the library's plain holder is enough.
        return SectionedRecyclerViewAdapter.EmptyViewHolder(view)
    }

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        return UserPendingSectionChildHolder(view)
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder: UserPendingSectionChildHolder = holder as UserPendingSectionChildHolder
        itemHolder.bind(users!![position], listener)
    }

    private class UserPendingSectionChildHolder(view: View) : RecyclerView.ViewHolder(view) {
        private var clickListener: PendingUserActionsListener? = null
        private val binding: SectionUserPendingChildBinding = SectionUserPendingChildBinding.bind(itemView)
        private var user: User? = null

        /**
         * Handlers are attached once per holder and read user and clickListener at click time.
         * After a rebind they act on the new user, and a click before any bind does nothing.
         */
        init {
            binding.btCancel.setOnClickListener {
                user?.let { user->
                    clickListener?.cancelRequest(user)
                }
            }
            binding.btConfirm.setOnClickListener {
                user?.let { user->
                    clickListener?.confirmRequest(user)
                }
            }
        }

        fun bind(user: User, listener: PendingUserActionsListener){
            this.user = user
            clickListener = listener
            binding.tvName.text = user.username
        }
    }
    interface PendingUserActionsListener {
        fun confirmRequest(user: User)
        fun cancelRequest(user: User)
    }
}
