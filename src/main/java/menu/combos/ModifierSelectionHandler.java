/*
 * Applies quantity changes and selection toggles for one modifier group of a combo item,
 * identified by groupIndex, in response to taps in the group-list adapter. Each method first
 * checks limits on the group and item passed in, showing a translated toast when a limit would be
 * exceeded. It then writes the result into the presenter's selected item. The path runs through
 * the current combo version, the component index taken from the handler's kind, the component's
 * selected item and the group index, and the modifier is then matched by id. Finally the
 * presenter's view redraws the component's items. The component, owning adapter and presenter all
 * come from the CardActionHandler held by the group-list adapter.
 */
package menu.combos;

import android.widget.Toast;

import com.ixravel.menu.adapters.ComboModifiersGroupListAdapter;
import com.ixravel.solosdk.api.models.objects.ComponentModifierItem;
import com.ixravel.solosdk.api.models.objects.MenuItemComponents;
import com.ixravel.solosdk.api.models.objects.ModifierGroup;
import com.ixravel.solosdk.api.models.objects.ModifierItem;

import app.data.AppCache;

import handlers.CardActionHandler;

import app.menu.MenuPresenter;
import app.menu.MenuPresenter2;

import translation.TranslationHelper;

import java.util.ArrayList;
import java.util.List;

public final class ModifierSelectionHandler {
    public final ComboModifiersGroupListAdapter adapter;
    public final int groupIndex;

    public ModifierSelectionHandler(ComboModifiersGroupListAdapter comboModifiersGroupListAdapter, int groupIndex) {
        this.adapter = comboModifiersGroupListAdapter;
        this.groupIndex = groupIndex;
    }

    public final void adjustQuantity(boolean increase, ModifierGroup modifierGroup, ModifierItem modifierItem) {
        boolean accepted;
        CardActionHandler cardActionHandler = this.adapter.modifierCallback;
        cardActionHandler.getClass();
        // The new quantity is the current one plus or minus one. For example, 2 with increase
        // becomes 3. Decreases skip every limit check.
        int quantity = modifierItem.getAttributes().getQuantity() + (increase ? 1 : -1);
        if (increase) {
            MenuPresenter menuPresenter = ((ComboAdapter) cardActionHandler.owner).controller;
            List<ModifierItem> modifierItems = modifierGroup.getModifierItems();
            MenuPresenter2 menuPresenter2 = (MenuPresenter2) menuPresenter;
            menuPresenter2.getClass();
            // Totals the group's selected modifiers through accumulateQuantity, starting from 0.
            int selectedQuantity = 0;
            for (ModifierItem modifierItem2 : modifierItems) {
                if (modifierItem2.getAttributes().isSelected()) {
                    selectedQuantity = TranslationHelper.accumulateQuantity(modifierItem2, selectedQuantity);
                }
            }
            menuPresenter2.getClass();
            // An increase is refused once the total already reaches the group maximum. With
            // maximum 3 and total 3, the test 2 < 3 holds and the toast is shown.
            if (modifierGroup.getAttributes().getMaximum() - 1 < selectedQuantity) {
                // The message is the group name followed by the translated limit text, falling
                // back to "Options limit reached". Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(((ComboAdapter) cardActionHandler.owner).activity, modifierGroup.getAttributes().getName() + " " + AppCache.getInstance().translateOrDefault("modifier_limit_reached", "Options limit reached"), 0).show();
                accepted = false;
            } else {
                // The second check compares the item's own maximum with accumulateQuantity applied
                // to the item and 1. Exceeding it also refuses the increase.
                if (modifierItem.getAttributes().getMaximum() < TranslationHelper.accumulateQuantity(modifierItem, 1)) {
                    Toast.makeText(((ComboAdapter) cardActionHandler.owner).activity, modifierGroup.getAttributes().getName() + " " + AppCache.getInstance().translateOrDefault("modifier_limit_reached", "Options limit reached"), 0).show();
                    accepted = false;
                } else {
                    accepted = true;
                }
            }
        } else {
            accepted = true;
        }
        if (accepted) {
            MenuPresenter menuPresenter3 = ((ComboAdapter) cardActionHandler.owner).controller;
            int comboIndex = cardActionHandler.kind;
            // The item index is derived again from the component's selected flags, so the
            // component must have a selected item for the lookup below to resolve.
            int itemIndex = ComboAdapter.findSelectedIndex(((MenuItemComponents) cardActionHandler.card).items);
            MenuPresenter2 menuPresenter22 = (MenuPresenter2) menuPresenter3;
            // The write goes to the presenter's stored combo for the current version, not to the
            // group object passed in.
            List<ModifierItem> modifierItems2 = menuPresenter22.selectedItem.combo.get(menuPresenter22.getVersion()).components.get(comboIndex).items.get(itemIndex).modifierGroups.get(this.groupIndex).getModifierItems();
            int index = 0;
            while (true) {
                if (index >= modifierItems2.size()) {
                    break;
                }
                // The scan stops at the first id match. If nothing matches, nothing is written,
                // but the redraw below still runs.
                if (!modifierItems2.get(index).getId().equals(modifierItem.getId())) {
                    index++;
                } else {
                    menuPresenter22.selectedItem.combo.get(menuPresenter22.getVersion()).components.get(comboIndex).items.get(itemIndex).modifierGroups.get(this.groupIndex).getModifierItems().get(index).getAttributes().setQuantity(quantity);
                    // A quantity of 0 clears the selected flag, and any other quantity sets it.
                    menuPresenter22.selectedItem.combo.get(menuPresenter22.getVersion()).components.get(comboIndex).items.get(itemIndex).modifierGroups.get(this.groupIndex).getModifierItems().get(index).getAttributes().setSelected(quantity != 0);
                    break;
                }
            }
            ArrayList<ComponentModifierItem> items = menuPresenter22.selectedItem.combo.get(menuPresenter22.getVersion()).components.get(comboIndex).items;
            // Redraws using the component's item list, the component index and the selected item
            // index.
            menuPresenter22.view.showPaginatedItems(items, comboIndex, itemIndex);
        }
    }

    public final void selectModifier(boolean selected, ModifierGroup modifierGroup, ModifierItem modifierItem) {
        boolean accepted;
        CardActionHandler cardActionHandler = this.adapter.modifierCallback;
        int groupIndex = this.groupIndex;
        cardActionHandler.getClass();
        // A group with maximum 1 acts as a single choice. The tapped item's flag follows selected,
        // and every other item in the passed group is cleared.
        if (modifierGroup.getAttributes().getMaximum() == 1) {
            // A required single choice can not be deselected
            if (modifierGroup.getAttributes().getMinimum() == 1) {
                selected = true;
            }
            for (ModifierItem modifierItem2 : modifierGroup.getModifierItems()) {
                // This loop changes the group object passed in. The presenter's copy is updated
                // separately below.
                modifierItem2.getAttributes().setSelected(selected && modifierItem2.getId().equals(modifierItem.getId()));
            }
            accepted = true;
        } else {
            ModifierItem modifierItem3 = null;
            int selectedQuantity = 0;
            // For multi-choice groups, one pass totals the selected items and also finds the
            // passed item by id.
            for (ModifierItem modifierItem4 : modifierGroup.getModifierItems()) {
                if (modifierItem4.getAttributes().isSelected()) {
                    selectedQuantity = TranslationHelper.accumulateQuantity(modifierItem4, selectedQuantity);
                }
                if (modifierItem4.getId().equals(modifierItem.getId())) {
                    modifierItem3 = modifierItem4;
                }
            }
            // Deselecting is always accepted. Selecting is accepted while the total stays below
            // the maximum: with maximum 3, a total of 2 is accepted and a total of 3 is refused.
            if (!selected || selectedQuantity < modifierGroup.getAttributes().getMaximum()) {
                accepted = true;
                if (modifierItem3 != null && modifierItem3.getId().equals(modifierItem.getId())) {
                    modifierItem3.getAttributes().setSelected(selected);
                    if (!selected) {
                        // A deselected item in the passed group has its quantity reset to 1.
                        modifierItem3.getAttributes().setQuantity(1);
                    }
                }
            } else {
                Toast.makeText(((ComboAdapter) cardActionHandler.owner).activity, modifierGroup.getAttributes().getName() + " " + AppCache.getInstance().translateOrDefault("modifier_limit_reached", "Options limit reached"), 0).show();
                accepted = false;
            }
        }
        if (accepted) {
            MenuPresenter menuPresenter = ((ComboAdapter) cardActionHandler.owner).controller;
            int comboIndex = cardActionHandler.kind;
            int itemIndex = ComboAdapter.findSelectedIndex(((MenuItemComponents) cardActionHandler.card).items);
            MenuPresenter2 menuPresenter2 = (MenuPresenter2) menuPresenter;
            menuPresenter2.getClass();
            // Any exception while updating the presenter's copy, such as an item index of -1, is
            // printed, and the redraw still runs afterwards.
            try {
                List<ModifierItem> modifierItems = menuPresenter2.selectedItem.combo.get(menuPresenter2.getVersion()).components.get(comboIndex).items.get(itemIndex).modifierGroups.get(groupIndex).getModifierItems();
                // For a single-choice selection, the chosen item gets quantity 1 and is selected.
                // Every other item gets quantity 0 and is deselected.
                if (selected && modifierGroup.getAttributes().getMaximum() == 1) {
                    for (int index = 0; index < modifierItems.size(); index++) {
                        if (modifierItems.get(index).getId().equals(modifierItem.getId())) {
                            menuPresenter2.selectedItem.combo.get(menuPresenter2.getVersion()).components.get(comboIndex).items.get(itemIndex).modifierGroups.get(groupIndex).getModifierItems().get(index).getAttributes().setQuantity(1);
                            menuPresenter2.selectedItem.combo.get(menuPresenter2.getVersion()).components.get(comboIndex).items.get(itemIndex).modifierGroups.get(groupIndex).getModifierItems().get(index).getAttributes().setSelected(true);
                        } else {
                            menuPresenter2.selectedItem.combo.get(menuPresenter2.getVersion()).components.get(comboIndex).items.get(itemIndex).modifierGroups.get(groupIndex).getModifierItems().get(index).getAttributes().setQuantity(0);
                            menuPresenter2.selectedItem.combo.get(menuPresenter2.getVersion()).components.get(comboIndex).items.get(itemIndex).modifierGroups.get(groupIndex).getModifierItems().get(index).getAttributes().setSelected(false);
                        }
                    }
                } else {
                    int index = 0;
                    while (true) {
                        if (index >= modifierItems.size()) {
                            break;
                        }
                        // Otherwise only the matching item changes. Selecting sets quantity 1,
                        // while deselecting clears just the flag and leaves the presenter copy's
                        // quantity as it was.
                        if (!modifierItems.get(index).getId().equals(modifierItem.getId())) {
                            index++;
                        } else if (selected) {
                            menuPresenter2.selectedItem.combo.get(menuPresenter2.getVersion()).components.get(comboIndex).items.get(itemIndex).modifierGroups.get(groupIndex).getModifierItems().get(index).getAttributes().setQuantity(1);
                            menuPresenter2.selectedItem.combo.get(menuPresenter2.getVersion()).components.get(comboIndex).items.get(itemIndex).modifierGroups.get(groupIndex).getModifierItems().get(index).getAttributes().setSelected(true);
                            break;
                        } else {
                            menuPresenter2.selectedItem.combo.get(menuPresenter2.getVersion()).components.get(comboIndex).items.get(itemIndex).modifierGroups.get(groupIndex).getModifierItems().get(index).getAttributes().setSelected(false);
                            break;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            ArrayList<ComponentModifierItem> items = menuPresenter2.selectedItem.combo.get(menuPresenter2.getVersion()).components.get(comboIndex).items;
            menuPresenter2.view.showPaginatedItems(items, comboIndex, itemIndex);
        }
    }
}
