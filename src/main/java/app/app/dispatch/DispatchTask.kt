/*
 * Runs one action chosen by an integer kind on a target and an argument fixed at construction, so
 * a single Runnable type can be handed to handlers, executors and listeners for many unrelated
 * jobs. Each branch of run casts target and argument to the types it needs, so a pair of the wrong
 * types throws ClassCastException when the task runs, not when it is built. Most branches forward
 * to one call on the target. The cart branches read and write the shared AppCache singleton and
 * the fragment's view binding. The scheduling branches change state under ScheduledTask.LOCK or
 * the scheduler's own lock and make their longer follow-up calls outside those locks.
 */
package app.dispatch

import translation.TranslationHelper
import android.app.job.JobParameters
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Vibrator
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast

import androidx.activity.ComponentActivity
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.DispatchQueueAccess
import androidx.activity.OnBackPressedDispatcher
import androidx.fragment.app.SpecialEffectsAccess

import background.BackgroundJob
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.internal.measurement.f1_2
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.rajat.pdfviewer.PdfViewerActivity
import com.ixravel.base.BaseActivity
import com.ixravel.cart.views.CartFragment
import app.cart.ImageLoadListener
import com.ixravel.favorites.FavoritesFragment
import com.ixravel.main.MainActivity
import com.ixravel.main.NavigationActivity
import com.ixravel.solosdk.api.models.objects.Campaign
import com.ixravel.solosdk.api.models.objects.MenuItem
import com.ixravel.solosdk.api.models.objects.ModifierItem
import com.ixravel.solosdk.api.models.objects.Translated
import com.ixravel.solosdk.api.models.objects.VisibilityConfig
import java.util.concurrent.Callable
import common.GuardedExecutor
import haptics.HapticUtils
import com.google.firebase.components.ComponentsAccess
import dependency.BaseDependency
import engine.EngineInstance
import dispatch.DependencyScheduler
import java.util.concurrent.Executor
import androidx.room.RoomAccess
import androidx.core.content.res.ResourcesCompat
import app.util.PriceFormatter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import android.graphics.drawable.Drawable
import jobs.Job
import jobs.QueuedJob
import task.ScheduledTask
import task.TaskState
import task.JobPhase
import app.cart.CartClickListener
import app.cart.ItemNotesWatcher
import loader.LoadRequest
import perf.PerfPreferenceCache
import app.order2.CartPresenter
import app.ui.binding.FeedScreenBinding
import androidx.core.os.HandlerCompat
import androidx.profileinstaller.ProfileInstaller
import com.google.firebase.inject.Provider
import app.parcel.JsonCodec
import app.data.AppCache
import app.data.AppHelper
import app.favorites.ActivityAction
import com.google.android.gms.tasks.TaskCompletionSource
import timing.TimeUtil
import perftransport.MetricTransport
import perftransport.PendingMetric
import work.BaseWork

import java.util.Locale
import java.util.Random

/**
 * Runnable whose work is chosen by [kind]; [target] and [argument] are the values it acts on.
 */
class DispatchTask(
    val kind: Int,
    val target: Any?,
    val argument: Any?,
) : Runnable {
    /**
     * A single when picks the branch by kind. Kinds 4 and 13, and any value above 28 or below 0,
     * have no branch of their own and fall to the else case, which gives the favorite-added
     * feedback.
     */
    override fun run() {

        when (kind) {
            0 -> {
                // androidx.activity 1.2.4 (the build's) has no OnBackInvokedDispatcher for the
                // back dispatcher to take, so there is no back-invoker observer to add.
                target as ComponentActivity
                // The two casts only check the types and nothing else is done, so this kind ends
                // once the pair is confirmed.
                argument as OnBackPressedDispatcher
            }

            1 -> {
                // Kinds 1 and 9 do the same work with target and argument swapped; here the
                // executor is the target and the runnable is the argument.
                val target = (target as Executor)
                val runnable = argument as Runnable
                try {
                    runnable.run()
                } finally {
                    // scheduleNext sits in finally, so it is called for the executor even when the
                    // runnable throws; the exception still leaves run afterwards.
                    RoomAccess.scheduleNext(target)
                }
            }

            2 -> {
                (target as ResourcesCompat.FontCallback).onFontRetrieved(argument as Typeface)
            }

            3 -> {
                // The operation is completed first. The verbose log follows only when logging at
                // level 2, Log.VERBOSE, is enabled, and it prints the argument's toString.
                SpecialEffectsAccess.completeSpecialEffect(target)
                if (SpecialEffectsAccess.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "Transition for operation $argument has completed")
                }
            }

            5 -> {
                // fragment 1.3.6 (the build's) has no strictmode; its Violation is a RuntimeException.
                val violation = argument as RuntimeException
                // The violation is logged with its stack trace before it is rethrown, so the
                // record is written whatever happens to the thread afterwards.
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in $target", violation)
                throw violation
            }

            6 -> {
                // Only the runnable is cast; the target goes to DispatchQueueAccess.enqueue
                // untyped.
                DispatchQueueAccess.enqueue(target, argument as Runnable)
            }

            7 -> {
                val context = argument as Context
                // From API 28 the handler is created async through HandlerCompat, so its messages
                // are not held back by synchronization barriers. Older versions use a plain
                // Handler on the main looper.
                val mainHandler =
                    if (Build.VERSION.SDK_INT >= 28) HandlerCompat.createAsync(Looper.getMainLooper()) else Handler(
                        Looper.getMainLooper()
                    )
                // maxOf(1000, 1) is 1000, so nextInt yields 0 to 999 and the delay falls between
                // 5000 and 5999 ms; a draw of 420, for example, posts the write after 5420 ms.
                mainHandler.postDelayed(
                    // The profile is written on a background thread.
                    Runnable { Thread { ProfileInstaller.writeProfile(context) }.start() },
                    (Random().nextInt(
                        maxOf(
                            1000,
                            1
                        )
                    ) + 5000).toLong()
                )
            }

            // Room's multi-instance client hands the invalidated table names to its tracker's observers.
            8 -> {
                // The array is spread into the vararg call, and an empty array passes no names.
                val tables = argument as Array<String>
                RoomAccess.notifyObserversByTableNames(target, *tables)
            }

            9 -> {
                // This mirrors kind 1: the runnable is the target and the executor is the
                // argument, and scheduleNext again runs in finally.
                val runnable = target as Runnable
                val executor = argument as Executor
                try {
                    runnable.run()
                } finally {
                    RoomAccess.scheduleNext(executor)
                }
            }

            10 -> {
                val target = target as JobInfoSchedulerService
                // The JobParameters may be null and is passed on as is; false tells JobScheduler
                // that the job does not need to be rescheduled.
                val argument = argument as JobParameters?
                target.jobFinished(argument, false)
            }

            11 -> {
                // Firebase's OptionalProvider.set: a second provide fails at once; the pending
                // handler is taken under the lock and told of the provider after it is released.
                ComponentsAccess.set(target, argument as Provider<*>)
            }

            12 -> {
                // Firebase's LazySet.add: queued while the set is unbuilt, else resolved and stored.
                ComponentsAccess.add(target, argument as Provider<*>)
            }

            14 -> {
                // Only the Intent, which may be null, is used; this kind ignores the target.
                f1_2.a(argument as Intent?)
            }

            15 -> {
                val target = target as Callable<*>
                // Only Exception is caught, so an Error thrown by call leaves run instead of
                // failing the task. A null result is set as an ordinary result.
                val argument = argument as TaskCompletionSource<Any?>
                try {
                    argument.setResult(target.call())
                } catch (e: Exception) {
                    argument.setException(e)
                }
            }

            16 -> {
                // The preferences are opened lazily and only once. A run when preferences are
                // already set, or a run with a null context, changes nothing.
                val target = target as PerfPreferenceCache
                val argument = argument as Context?
                if (target.preferences == null && argument != null) {
                    target.preferences = argument.getSharedPreferences(
                        "FirebasePerfSharedPrefs", Context.MODE_PRIVATE
                    )
                }
            }

            17 -> {
                val target = target as MetricTransport
                val argument = argument as PendingMetric
                target.dispatchLog(argument.metric, argument.appState)
            }

            18 -> {
                // Every element must be a LoadRequest. A null or other element throws at the cast
                // and stops the loop.
                for (request in target as List<*>) {
                    // only takes and releases each request's lock
                    synchronized(request as LoadRequest) {
                    }
                }
            }

            19 -> notifyAndRelease()

            20 -> registerAndNotify()

            21 -> startSession()

            22 -> {
                // Any Throwable from the runnable, Errors included, goes to handleUncaught with
                // the current thread instead of leaving run.
                val target = target as GuardedExecutor
                val argument = argument as Runnable
                try {
                    argument.run()
                } catch (e: Throwable) {
                    target.handleUncaught(Thread.currentThread(), e)
                }
            }

            23 -> {
                val target = target as LoadRequest
                val job = target.job as BackgroundJob
                // Cancellation is checked before the work and again after it, so a job cancelled
                // while execute was running gets no delivery.
                if (!job.isCancelled()) {
                    val context = target.owner.context
                    val work = argument as BaseWork
                    work.execute(context, target.options)
                    if (!job.isCancelled()) {
                        job.resultHandler().deliver(work)
                    }
                }
            }

            24 -> {
                (target as View.OnClickListener).onClick(argument as View?)
            }

            25 -> {
                val target = target as PdfViewerActivity
                val argument = argument as String
                // Both kind 25 and kind 26 hide the progress bar before doing anything else; kind 25
                // then stores the file path, and kind 26 reports the throwable's text.
                target.showProgressBar(false)
                target.filePath = argument
            }

            26 -> {
                val target = target as PdfViewerActivity
                val throwable = argument as Throwable
                target.showProgressBar(false)
                // Throwable.toString gives the class name, followed by ": " and the message when
                // there is one, so onPdfError receives both.
                target.onPdfError(throwable.toString())
            }

            27 -> {
                // Sets the promotion panel to its change-promo state when there is a campaign, or
                // to its show-promos state when there is none. navigateToMenu runs first, and only
                // while the fragment is not loading.
                val target = target as CartFragment
                val campaign = argument as Campaign?
                if (!target.loading) target.navigateToMenu()
                if (campaign != null) {
                    (target.binding.secondary as FeedScreenBinding).overlayFrame.visibility = View.VISIBLE
                    (target.binding.secondary as FeedScreenBinding).titleText.text = AppCache.getInstance().translateOrDefault("change_promo", "Change promo")

                    // apply campaign info if exists
                    if (campaign.promotion != null &&
                        campaign.promotion.attributes.type.equals("item", ignoreCase = true) &&
                        AppCache.getInstance().campaignPromotionMenuItem != null
                    ) {
                        // This is reached only when the promotion's type is item, compared without
                        // case, and AppCache already holds the promotion menu item; otherwise the
                        // progress frame is hidden instead.
                        val item = AppCache.getInstance().campaignPromotionMenuItem
                        target.showPromotionItem(item)
                    } else {
                        (target.binding.secondary as FeedScreenBinding).progressFrame.visibility = View.GONE
                    }
                    (target.binding.secondary as FeedScreenBinding).contentLayout.visibility = View.VISIBLE
                    (target.binding.secondary as FeedScreenBinding).subtitleText.text = campaign.attributes.name
                } else {
                    // With no campaign, the bottom layout is hidden only when no coupon code is
                    // set, and the progress frame only when there is also no campaign promotion.
                    // With a coupon, both keep their current visibility.
                    if (AppCache.getInstance().couponCode == null) {
                        (target.binding.secondary as FeedScreenBinding).bottomLayout.visibility = View.GONE
                        if (AppCache.getInstance().campaignPromotion == null) {
                            (target.binding.secondary as FeedScreenBinding).progressFrame.visibility = View.GONE
                        }
                    }
                    (target.binding.secondary as FeedScreenBinding).contentLayout.visibility = View.VISIBLE
                    (target.binding.secondary as FeedScreenBinding).overlayFrame.visibility = View.GONE
                    // The subtitle is cleared after the title is set, so no campaign name from an
                    // earlier run stays on screen.
                    TranslationHelper.setTranslatedText(
                        "show_promos",
                        "Show promos", (target.binding.secondary as FeedScreenBinding).titleText
                    )
                    (target.binding.secondary as FeedScreenBinding).subtitleText.text = ""
                }
            }

            28 -> {
                // Binds one promotion menu item into the fragment's form panel: image, name, a
                // summary of the selected options, price, buttons, quantity and notes.
                val target = target as MenuItem
                val argument = argument as CartFragment
                (argument.binding.secondary as FeedScreenBinding).progressFrame.visibility = View.VISIBLE
                val promoItem = (argument.binding.secondary as FeedScreenBinding).formPanel

                // setup image
                var image = target.attributes.image
                // An image that is null, empty or the literal text null, in any case, falls back
                // to the shared default image.
                if (image == null || image.equals("null", ignoreCase = true) || image.length == 0) {
                    image = "https://cdn.shop.example/system/default-image.png"
                } else {
                    // The check runs on a lower-cased copy, so a path ending in Default-Image.PNG
                    // is also replaced. Other URLs keep their original case.
                    val url = image.lowercase(Locale.getDefault())
                    if (url.contains("default-image.png", ignoreCase = false)) {
                        image = "https://cdn.shop.example/system/default-image.png"
                    }
                }
                try {
                    val activity = argument.activity
                    // Glide is started only while the fragment has an activity, with the memory
                    // cache on and the disk strategy automatic. Any exception here is printed, and
                    // the rest of the binding still runs.
                    if (activity != null) {
                        val request = Glide.with(activity).load(image)
                            .skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .listener(ImageLoadListener(1) as RequestListener<Drawable>)
                        request.into(promoItem.iconView as AppCompatImageView)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // setup name
                (promoItem.endText as AppCompatTextView).text = target.attributes.name

                // setup modifiers info
                val modifiers = StringBuilder()
                // Every section below shares the first flag and this one builder, so a comma goes
                // between each two selected entries across sizes, drinks, fries, groups, items and
                // combo parts, and never before the first. Each entry is the name translated for
                // the current locale tag, followed by the quantity in brackets after passing
                // through PriceFormatter.toArabicDigits.
                val initList = target.getSizes().getModifierItems().iterator()
                var first = true
                // index of the last selected size, used to pick the combo below
                var trueIndex = 0
                run {
                    // i counts every size item, selected or not, so trueIndex is a position in the
                    // full list. With sizes small, medium and large and only medium selected it is
                    // 1; with none selected it stays 0.
                    var i = 0
                    for (element in initList) {
                        val modifierItem = element as ModifierItem
                        if (modifierItem.attributes.isSelected) {
                            // check if is first element, if not then add comma
                            if (!first) modifiers.append(", ") else first = false
                            modifiers.append(
                                modifierItem.attributes.getTranslatedName()
                                    .getValue(AppHelper.getInstance().localeTag)
                                        + "(" + PriceFormatter.toArabicDigits(
                                    modifierItem.attributes.quantity.toString()
                                ) + ")"
                            )
                            trueIndex = i
                        }
                        i++
                    }
                }

                // drinks
                run {
                    // Drinks and fries are listed without the store filter applied to the groups
                    // and items below.
                    for (option in target.getDrinks().getModifierItems()) {
                        if (option.attributes.isSelected) {
                            // is first element
                            if (!first) modifiers.append(", ") else first = false
                            modifiers.append(
                                option.attributes.getTranslatedName()
                                    .getValue(AppHelper.getInstance().localeTag)
                                        + "(" + PriceFormatter.toArabicDigits(
                                    option.attributes.quantity.toString()
                                ) + ")"
                            )
                        }
                    }
                }

                // fries
                run {
                    for (option in target.getFries().getModifierItems()) {
                        if (option.attributes.isSelected) {
                            // is first element
                            if (!first) modifiers.append(", ") else first = false
                            modifiers.append(
                                option.attributes.getTranslatedName()
                                    .getValue(AppHelper.getInstance().localeTag)
                                        + "(" + PriceFormatter.toArabicDigits(
                                    option.attributes.quantity.toString()
                                ) + ")"
                            )
                        }
                    }
                }

                // check if location selected
                val hasLocation = AppCache.getInstance().orderStore != null
                // attributes
                for (group in target.getModifierGroups()) {
                    // A group is skipped when a store is chosen and the group's location ids
                    // contain that store's id, or when its visibility config's initial value is
                    // hidden in any case. && binds tighter than ||, so either condition alone
                    // skips the group.
                    val modifierGroupAttributes: VisibilityConfig? = group.attributes.visibilityConfig
                    if (hasLocation && group.getLocationIds()
                            .contains(AppCache.getInstance().orderStore.id) ||
                        modifierGroupAttributes != null && modifierGroupAttributes.initialValue != null &&
                        modifierGroupAttributes.initialValue.equals("hidden", ignoreCase = true)
                    ) {
                        continue
                    }
                    // Inside a kept group, an item whose location ids contain the chosen store's
                    // id is left out of the summary.
                    for (option in group.modifierItems) {
                        if (hasLocation && (option
                                .getLocationIds()).contains(
                                AppCache.getInstance().orderStore.id
                            )
                        ) continue
                        if (option.attributes.isSelected) {
                            // is first element
                            if (!first) modifiers.append(", ") else first = false
                            modifiers.append(
                                option.attributes.getTranslatedName()
                                    .getValue(AppHelper.getInstance().localeTag)
                                        + "(" + PriceFormatter.toArabicDigits(
                                    option.attributes.quantity.toString()
                                ) + ")"
                            )
                        }
                    }
                }
                // Top-level items use the same store filter as the items inside groups.
                for (option in target.getModifierItems()) {
                    if (hasLocation && (option
                            .getLocationIds()).contains(
                            AppCache.getInstance().orderStore.id
                        )
                    ) continue
                    if (option.attributes.isSelected) {
                        // is first element
                        if (!first) modifiers.append(", ") else first = false
                        modifiers.append(
                            option.attributes.getTranslatedName().getValue(AppHelper.getInstance().localeTag)
                                    + "(" + PriceFormatter.toArabicDigits(
                                option.attributes.quantity.toString()
                            ) + ")"
                        )
                    }
                }

                // Any exception in the combo part, such as an index outside combo, is printed, and
                // the summary keeps what was built so far.
                try {
                    if (target.isCombo) {
                        // The combo entry is taken at the position of the last selected size found
                        // above.
                        val option = target.combo[trueIndex]
                        for (component in option.components) {
                            for (componentOption in component.items) {
                                if (!componentOption.selected) continue
                                // A sandwich-only item leaves out the option's own name but still
                                // lists the option's selected modifiers below.
                                if (!target.isSandwichOnly) {

                                    // show only selected one
                                    if (!first) modifiers.append(", ") else first = false
                                    val language = AppHelper.getInstance().localeTag
                                    val name: Translated = componentOption.name
                                    // The locale tag picks the name: en-us gives english, fr gives
                                    // french and any other tag gives arabic. The quantity is
                                    // always written as 1.
                                    val english: String =
                                        if (language.equals("en-us", ignoreCase = true)) name.english
                                        else if (language.equals("fr", ignoreCase = true)) name.french
                                        else name.arabic
                                    modifiers.append(english + "(" + PriceFormatter.toArabicDigits("1") + ")")
                                }
                                // check modifiers
                                if (componentOption.modifierGroups.isEmpty()) continue
                                for (modifierGroup in componentOption.modifierGroups) {
                                    val size = modifierGroup.modifierItems.size
                                    for (j in 0 until size) {
                                        if ((modifierGroup
                                                .modifierItems[j]).attributes.isSelected
                                        ) {
                                            if (!first) modifiers.append(", ") else first =
                                                false
                                            modifiers.append(
                                                (modifierGroup
                                                    .modifierItems[j])
                                                    .attributes.getTranslatedName()
                                                    .getValue(
                                                        AppHelper.getInstance().localeTag
                                                    )
                                                        + "(" + PriceFormatter.toArabicDigits((modifierGroup
                                                    .modifierItems[j])
                                                    .attributes.quantity.toString()) + ")"
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val str1 = modifiers.toString()
                // An empty summary hides the start text instead of showing a blank line.
                if (str1.isNotEmpty()) {
                    (promoItem.startText as AppCompatTextView).text = modifiers.toString()
                    (promoItem.startText as AppCompatTextView).visibility = View.VISIBLE
                } else {
                    (promoItem.startText as AppCompatTextView).visibility = View.GONE
                }
                if (AppCache.getInstance().orderStore != null) {
                    AppCache.getInstance().orderStore.id
                }
                // The total from getItemTotal(-1, target) is multiplied by the item quantity, so a
                // total of 2.5 with quantity 3 shows formatPrice(7.5). A total of zero or less
                // shows the translated free text instead.
                val itemPrice = (argument.cartPresenter as CartPresenter).getItemTotal(-1, target)
                if (itemPrice > 0.0) {
                    (promoItem.spinnerView as AppCompatTextView).text =
                        PriceFormatter.formatPrice(itemPrice * target.attributes.quantity)
                } else {
                    (promoItem.spinnerView as AppCompatTextView).text =
                        AppCache.getInstance().translate("free_caps")
                }

                // show customize button
                if (target.isMustBeCustomized || target.isCombo) {
                    // The edit button appears only for items that must be customized or are
                    // combos. Its listener is built with the fragment and code 11, while the
                    // delete button's listener uses code 12.
                    val edit = promoItem.fabButton as FloatingActionButton
                    edit.visibility = View.VISIBLE
                    edit.setOnClickListener(CartClickListener(argument, 11))
                } else {
                    (promoItem.fabButton as FloatingActionButton).visibility = View.GONE
                }

                // setup delete
                (promoItem.backButton as AppCompatImageButton)
                    .setOnClickListener(CartClickListener(argument, 12))

                // setup quantity
                (promoItem.footerText as AppCompatTextView)
                    .text = PriceFormatter.toArabicDigits(
                    target.attributes.quantity.toString()
                )
                if (!AppCache.getInstance().concept.isCartItemsNotesEnabled) {
                    (promoItem.notesRow as LinearLayout).visibility = View.GONE
                } else {
                    (promoItem.notesRow as LinearLayout).visibility = View.VISIBLE
                    // A new ItemNotesWatcher is added each time this runs, so binding the same view
                    // twice leaves two watchers on it.
                    promoItem.inputField.setText(target.attributes.notes)
                    // setText runs before the new watcher is added, so filling in the saved notes
                    // does not reach this watcher, though watchers added by earlier runs do see
                    // it.
                    promoItem.inputField
                        .addTextChangedListener(ItemNotesWatcher(target, 0))
                }
            }

            else -> showFavoriteAdded()
        }
    }


    /**
     * Moves a pending ScheduledTask to Running and sets up its start-phase timeout. It returns at
     * once unless the state is Pending. Otherwise it clears the earlier timing, cancels and drops
     * any timeout and retry tasks, and clears the last result. It then records the start time as
     * Running and prepares the codec's engine instance outside the lock. Last, it stores the
     * result of schedule(argument, JobPhase.Start) as the new timeout task. Each state change is
     * made under ScheduledTask.LOCK, in separate blocks.
     */
    private fun startSession() {
        val target = target as ScheduledTask
        val argument = argument as JsonCodec
        val isPending = synchronized(ScheduledTask.LOCK) {
            target.state == TaskState.Pending
        }
        if (!isPending) {
            return  // already started
        }
        // The reset block sets the state back to Pending and startTimeMillis to 0 before the next
        // block writes the real values. cancel is called only on tasks that exist.
        synchronized(ScheduledTask.LOCK) {
            target.startTimeMillis = 0L
            target.state = TaskState.Pending
            target.timeoutTask?.cancel()
            target.timeoutTask = null
            target.retryTask?.cancel()
            target.retryTask = null
            target.lastResult = null
        }
        synchronized(ScheduledTask.LOCK) {
            target.startTimeMillis = System.currentTimeMillis()
            target.state = TaskState.Running
        }
        // The log is written after the lock is released; both figures are in seconds, one counted
        // from SDK start and one from the task's creation time.
        target.logger.debug("Started at " + target.secondsSinceSdkStart() + " seconds since SDK start and " + TimeUtil.secondsSince(
            target.createdTimeMillis
        ) + " seconds since created")
        // Prepare runs outside the lock, so it can take a long time without blocking other users
        // of ScheduledTask.LOCK.
        target.prepare(
            argument.instance as EngineInstance
        )
        synchronized(ScheduledTask.LOCK) {
            target.timeoutTask =
                target.schedule(argument, JobPhase.Start)
        }
    }

    /**
     * Gives feedback after a favorite is added to the cart. It runs ActivityAction 0 if the
     * fragment's activity is a MainActivity and ActivityAction 1 if it is a NavigationActivity,
     * then vibrates and shows a short translated toast. A detached fragment skips both activity
     * checks but still vibrates and shows the toast through the argument activity.
     */
    private fun showFavoriteAdded() {
        val target = target as FavoritesFragment
        val argument = argument as BaseActivity
        val activity = target.activity
        if (activity != null) {
            val act = activity as? MainActivity
            val updater = ActivityAction(0)
            if (act != null) {
                updater.invoke(act)
            }
        }
        val navActivity = target.activity
        if (navActivity != null) {
            val act = navActivity as? NavigationActivity
            val updater = ActivityAction(1)
            if (act != null) {
                updater.invoke(act)
            }
        }
        // The vibrator comes from the argument activity, not the fragment's. From API 26 the
        // effect comes from HapticUtils; below that a fixed 100 ms vibration is used.
        val vibe = argument.getSystemService("vibrator") as Vibrator
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibe.vibrate(HapticUtils.createVibrationEffect())
        } else {
            vibe.vibrate(100L)
        }
        Toast.makeText(
            argument,
            AppCache.getInstance()
                .translate("favorite_added_to_cart"),
            Toast.LENGTH_SHORT
        )
            .show()
    }

    /**
     * Marks a queued job as active in the scheduler. Once the scheduler is closed, it starts the
     * job with the scheduler's context under the lock, and resolveCascade and dispatchQueued then
     * run after the lock is released.
     */
    private fun notifyAndRelease() {
        val target = target as DependencyScheduler
        val argument = argument as QueuedJob
        // A job is always added to the queue, but it is started only once the queue itself has
        // started; until then it waits. The early return also skips resolveCascade and dispatchQueued.
        synchronized(target.lock) {
            target.updateActive(argument)
            if (!target.closed) {
                return
            }
            val context = target.context
            (argument as ScheduledTask).onStart(context)
        }
        target.resolveCascade()
        target.dispatchQueued()
    }

    /**
     * Calls removeResult with the job's BaseDependency id and then adds the job to pendingResults,
     * both under the scheduler's lock. When the scheduler is closed, onDispatch runs under the
     * same lock, and resolveCascade and dispatchQueued follow outside it.
     */
    private fun registerAndNotify() {
        val target = target as DependencyScheduler
        val argument = argument as Job
        synchronized(target.lock) {
            // An earlier result with the same id is dropped and this one is stored even before the
            // queue starts; onDispatch happens only once the queue is running.
            target.removeResult((argument as BaseDependency).id)
            target.pendingResults.add(argument)
            if (!target.closed) {
                return
            }
            val context = target.context
            (argument as BaseDependency).onDispatch(context)
        }
        target.resolveCascade()
        target.dispatchQueued()
    }

}
