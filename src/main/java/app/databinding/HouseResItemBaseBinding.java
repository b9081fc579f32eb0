/*
 * Declares the abstract binding for a house resource list item, holding the name, cover image,
 * rent, tag chip group and area views as final references set by a subclass constructor. houseRes
 * is the mutable item model that the subclass stores before it schedules a rebind.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.design.chip.ChipGroup;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velnevia.apartment.butler.data.ao.HouseResBean;

public abstract class HouseResItemBaseBinding extends ViewDataBinding {
    public final TextView nameText;
    public final ImageView coverImage;
    public final TextView rentText;
    public final ChipGroup tagGroup;
    public final TextView areaText;
    public HouseResBean houseRes;

    public HouseResItemBaseBinding(Object bindingComponent, View root, int localFieldCount
        , TextView nameText
        , ImageView coverImage
        , TextView rentText
        , ChipGroup tagGroup
        , TextView areaText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameText;
        this.coverImage = coverImage;
        this.rentText = rentText;
        this.tagGroup = tagGroup;
        this.areaText = areaText;
    }
}
