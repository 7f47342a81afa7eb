package app.model.parcel;

import android.os.Parcelable;

import com.miralio.features.exd.api.domain.models.ExdWalletOrigin;

/**
 * Parcelable model that can also report an ExdWalletOrigin.
 */
public interface ParcelableModel extends Parcelable {

    ExdWalletOrigin getOrigin();
}
