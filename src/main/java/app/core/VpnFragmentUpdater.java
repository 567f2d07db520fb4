/*
 * Applies three kinds of emitted values to a VpnFragment's views, chosen by kind. Kind 0 renders
 * connection status and IP info, kind 1 renders the chosen server's title, icon and badge, and any
 * other kind sets connect and disconnect button visibility and the progress state. transform is
 * the entry point: it is called with one emitted value and a continuation it never uses, and every
 * branch returns Unit. reference() names the fragment method each kind stands for, and equals and
 * hashCode work through that reference. Kind 0 shares state with the fragment through
 * connectingAnimationJob, which it cancels and replaces.
 */
package app.core;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import com.caltarex.component.button.ProgressButton;
import com.caltarex.vpn.R;
import com.caltarex.vpn.main.VpnConnectButtonState;
import com.caltarex.vpn.main.VpnFragment;
import com.caltarex.vpncore.data.VpnServer;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.Job;

public final class VpnFragmentUpdater implements Transformer, FunctionReferenceProvider {
    /**
     * Fixed at construction; every method switches on it, and any value other than 0 or 1 takes
     * the button-state branch.
     */
    public final int kind;
    public final VpnFragment fragment;

    public VpnFragmentUpdater(VpnFragment vpnFragment, int i) {
        this.kind = i;
        this.fragment = vpnFragment;
    }

    /**
     * Names the VpnFragment method each kind stands for, bound to this updater's fragment,
     * together with that method's JVM signature: applyConnectionStatus, applyCurrentVpnServer or
     * applyVpnConnectButtonState.
     */
    @Override
    public final FunctionReferenceBase reference() {
        switch (this.kind) {
            case 0:
                return new BoundFunctionReference(2, this.fragment, VpnFragment.class, "applyConnectionStatus", "applyConnectionStatus(Lcom/caltarex/vpn/main/CurrentIpViewState;)V", 4);
            case 1:
                return new BoundFunctionReference(2, this.fragment, VpnFragment.class, "applyCurrentVpnServer", "applyCurrentVpnServer(Lcom/caltarex/vpncore/data/VpnServer;)V", 4);
            default:
                return new BoundFunctionReference(2, this.fragment, VpnFragment.class, "applyVpnConnectButtonState", "applyVpnConnectButtonState(Lcom/caltarex/vpn/main/VpnConnectButtonState;)V", 4);
        }
    }

    /**
     * All three branches run the same test: the other object must implement both Transformer and
     * FunctionReferenceProvider, and equality then rests entirely on comparing the two references
     * with equals; kind and identity are not compared directly.
     */
    @Override
    public final boolean equals(Object obj) {
        switch (this.kind) {
            case 0:
                return obj instanceof Transformer && obj instanceof FunctionReferenceProvider ? reference().equals(((FunctionReferenceProvider) obj).reference()) : false;
            case 1:
                return obj instanceof Transformer && obj instanceof FunctionReferenceProvider ? reference().equals(((FunctionReferenceProvider) obj).reference()) : false;
            default:
                return obj instanceof Transformer && obj instanceof FunctionReferenceProvider ? reference().equals(((FunctionReferenceProvider) obj).reference()) : false;
        }
    }

    /**
     * Hashes the same reference that equals compares, so the two stay consistent as long as the
     * reference's own equals and hashCode agree.
     */
    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 0:
                return reference().hashCode();
            case 1:
                return reference().hashCode();
            default:
                return reference().hashCode();
        }
    }

    /**
     * Casts obj to the type its kind expects and updates views directly; nothing here suspends, so
     * Unit is returned straight away from every branch.
     */
    @Override
    public final Object transform(Object obj, Continuation continuation2) {
        Unit unit = Unit.INSTANCE;
        VpnFragment fragment = this.fragment;
        // All three branches write into this fragment's binding, the one given at construction.
        switch (this.kind) {
            case 0: {
                IndeterminateBase viewState = (IndeterminateBase) obj;
                // A null view state changes nothing; the method still returns Unit.
                if (viewState != null) {
                    // 0 is View.VISIBLE, so the status layout is animated in only when it is
                    // currently invisible or gone, not on every update.
                    if (fragment.getBinding().statusLayout.getVisibility() != 0) {
                        HapticFeedback.animateVisibility(fragment.getBinding().statusLayout, true, 0L, 30);
                    }
                    // The status text view is styled entirely from the state: text, background
                    // tint, text colour and end padding.
                    MaterialTextView statusView = fragment.getBinding().connectionStatusTextView;
                    statusView.setText(viewState.getStatusText());
                    Context context = statusView.getContext();
                    RuntimeHelpers.checkNotNullExpressionValue(context, "getContext(...)");
                    // Background tint and text colour both come from the state and are resolved
                    // through ThemeUtils against the status view's own context.
                    statusView.setBackgroundTintList(ThemeUtils.resolveColorStateList(context, viewState.getBackgroundColor()));
                    Context context2 = statusView.getContext();
                    RuntimeHelpers.checkNotNullExpressionValue(context2, "getContext(...)");
                    statusView.setTextColor(ThemeUtils.resolveColor(context2, viewState.getTextColor()));
                    // Only the ConnectingViewState subtype counts as connecting; every other
                    // state, whatever its text, takes the non-connecting path.
                    boolean connecting = viewState instanceof ConnectingViewState;
                    // End padding is 0 while connecting and dpToPx(6) otherwise; only the end side
                    // changes, and the other three sides are copied from the view.
                    int paddingEnd = connecting ? 0 : RuntimeHelpers.dpToPx(6);
                    statusView.setPaddingRelative(statusView.getPaddingStart(), statusView.getPaddingTop(), paddingEnd, statusView.getPaddingBottom());
                    // 0 is VISIBLE and 8 is GONE, so the indicator shows only for
                    // ConnectingViewState.
                    fragment.getBinding().connectingIndicator.setVisibility(connecting ? 0 : 8);
                    // Leaving the connecting state cancels the ticker job and clears the field, so
                    // the next connecting state finds no job to cancel.
                    if (!connecting) {
                        Job job = fragment.connectingAnimationJob;
                        if (job != null) {
                            job.cancel(null);
                        }
                        fragment.connectingAnimationJob = null;
                    }
                    // Any running ticker is cancelled before a new one is launched, so each
                    // connecting update replaces the previous ticker rather than adding another;
                    // the new Job is stored on the fragment for the next cancel.
                    if (connecting) {
                        // Frames of the "connecting" dots animation
                        List frames = CollectionUtils.listOf(new String[]{"", ".", "..", "..."});
                        Job job = fragment.connectingAnimationJob;
                        if (job != null) {
                            job.cancel(null);
                        }
                        // The ticker gets the four frames and the fragment, and the Job returned
                        // by launch is the one the cancel calls above act on.
                        fragment.connectingAnimationJob = ThemeUtils.launch(fragment, null, null, new VpnStatusTickerContinuation(frames, fragment, null), 3);
                    }
                    // The binding is fetched once here and reused for the IP row, its text and its
                    // icon.
                    FragmentVpnBinding binding = fragment.getBinding();
                    // 4 is INVISIBLE, so the IP row keeps its space when there is no IP text,
                    // while the text view itself below uses 8 (GONE).
                    binding.ipInfoLayout.setVisibility(viewState.getIpText() == null ? 4 : 0);
                    String ipText = viewState.getIpText();
                    MaterialTextView ipTextView = binding.ipTextView;
                    ipTextView.setText(ipText);
                    Integer icon = viewState.getIconRes();
                    // A null icon becomes resource id 0 before it reaches setImageResource.
                    int iconRes = icon != null ? icon.intValue() : 0;
                    binding.ipIconView.setImageResource(iconRes);
                    ipTextView.setVisibility(viewState.getIpText() != null ? 0 : 8);
                }
                return unit;
            }
            case 1: {
                // This branch needs a non-null VpnServer, since its title and id are read straight
                // away.
                VpnServer vpnServer = (VpnServer) obj;
                fragment.getBinding().serverTitleTextView.setText(vpnServer.getTitle());
                AppCompatImageView flagView = fragment.getBinding().serverFlagView;
                VpnViewModel viewModel = fragment.getViewModel();
                String id = vpnServer.getId();
                RuntimeHelpers.checkNotNullParameter(id, "serverId");
                // Only dereferences the provider; the id-to-icon mapping is done inline by the
                // switch that follows.
                viewModel.serverIconProvider.getClass();
                int serverIcon;
                // Exact, case-sensitive match on the id. "fastest_server" gets the premium icon,
                // "P2P", "TOR" and "DNS based Ad Block" get their own icons, and "ru 2" reuses the
                // ru icon. Any unlisted id, for example "DE" or "xx", falls to default_server,
                // while id "de" gives R.drawable.de_server.
                switch (id) {
                    case "fastest_server":
                        serverIcon = R.drawable.premium_server;
                        break;
                    case "ad":
                        serverIcon = R.drawable.ad_server;
                        break;
                    case "ae":
                        serverIcon = R.drawable.ae_server;
                        break;
                    case "al":
                        serverIcon = R.drawable.al_server;
                        break;
                    case "am":
                        serverIcon = R.drawable.am_server;
                        break;
                    case "ar":
                        serverIcon = R.drawable.ar_server;
                        break;
                    case "at":
                        serverIcon = R.drawable.at_server;
                        break;
                    case "au":
                        serverIcon = R.drawable.au_server;
                        break;
                    case "az":
                        serverIcon = R.drawable.az_server;
                        break;
                    case "ba":
                        serverIcon = R.drawable.ba_server;
                        break;
                    case "bd":
                        serverIcon = R.drawable.bd_server;
                        break;
                    case "be":
                        serverIcon = R.drawable.be_server;
                        break;
                    case "bg":
                        serverIcon = R.drawable.bg_server;
                        break;
                    case "br":
                        serverIcon = R.drawable.br_server;
                        break;
                    case "ca":
                        serverIcon = R.drawable.ca_server;
                        break;
                    case "ch":
                        serverIcon = R.drawable.ch_server;
                        break;
                    case "cl":
                        serverIcon = R.drawable.cl_server;
                        break;
                    case "co":
                        serverIcon = R.drawable.co_server;
                        break;
                    case "cr":
                        serverIcon = R.drawable.cr_server;
                        break;
                    case "cy":
                        serverIcon = R.drawable.cy_server;
                        break;
                    case "cz":
                        serverIcon = R.drawable.cz_server;
                        break;
                    case "de":
                        serverIcon = R.drawable.de_server;
                        break;
                    case "dk":
                        serverIcon = R.drawable.dk_server;
                        break;
                    case "dz":
                        serverIcon = R.drawable.dz_server;
                        break;
                    case "ec":
                        serverIcon = R.drawable.ec_server;
                        break;
                    case "ee":
                        serverIcon = R.drawable.ee_server;
                        break;
                    case "eg":
                        serverIcon = R.drawable.eg_server;
                        break;
                    case "es":
                        serverIcon = R.drawable.es_server;
                        break;
                    case "fi":
                        serverIcon = R.drawable.fi_server;
                        break;
                    case "fr":
                        serverIcon = R.drawable.fr_server;
                        break;
                    case "gb":
                        serverIcon = R.drawable.gb_server;
                        break;
                    case "gr":
                        serverIcon = R.drawable.gr_server;
                        break;
                    case "gt":
                        serverIcon = R.drawable.gt_server;
                        break;
                    case "hk":
                        serverIcon = R.drawable.hk_server;
                        break;
                    case "hr":
                        serverIcon = R.drawable.hr_server;
                        break;
                    case "hu":
                        serverIcon = R.drawable.hu_server;
                        break;
                    case "id":
                        serverIcon = R.drawable.id_server;
                        break;
                    case "ie":
                        serverIcon = R.drawable.ie_server;
                        break;
                    case "il":
                        serverIcon = R.drawable.il_server;
                        break;
                    case "im":
                        serverIcon = R.drawable.im_server;
                        break;
                    case "in":
                        serverIcon = R.drawable.in_server;
                        break;
                    case "is":
                        serverIcon = R.drawable.is_server;
                        break;
                    case "it":
                        serverIcon = R.drawable.it_server;
                        break;
                    case "jp":
                        serverIcon = R.drawable.jp_server;
                        break;
                    case "ke":
                        serverIcon = R.drawable.ke_server;
                        break;
                    case "kh":
                        serverIcon = R.drawable.kh_server;
                        break;
                    case "kr":
                        serverIcon = R.drawable.kr_server;
                        break;
                    case "kz":
                        serverIcon = R.drawable.kz_server;
                        break;
                    case "lt":
                        serverIcon = R.drawable.lt_server;
                        break;
                    case "lu":
                        serverIcon = R.drawable.lu_server;
                        break;
                    case "lv":
                        serverIcon = R.drawable.lv_server;
                        break;
                    case "ly":
                        serverIcon = R.drawable.ly_server;
                        break;
                    case "ma":
                        serverIcon = R.drawable.ma_server;
                        break;
                    case "md":
                        serverIcon = R.drawable.md_server;
                        break;
                    case "mk":
                        serverIcon = R.drawable.mk_server;
                        break;
                    case "mm":
                        serverIcon = R.drawable.mm_server;
                        break;
                    case "mt":
                        serverIcon = R.drawable.mt_server;
                        break;
                    case "mx":
                        serverIcon = R.drawable.mx_server;
                        break;
                    case "my":
                        serverIcon = R.drawable.my_server;
                        break;
                    case "ng":
                        serverIcon = R.drawable.ng_server;
                        break;
                    case "nl":
                        serverIcon = R.drawable.nl_server;
                        break;
                    case "no":
                        serverIcon = R.drawable.no_server;
                        break;
                    case "np":
                        serverIcon = R.drawable.np_server;
                        break;
                    case "pa":
                        serverIcon = R.drawable.pa_server;
                        break;
                    case "pe":
                        serverIcon = R.drawable.pe_server;
                        break;
                    case "ph":
                        serverIcon = R.drawable.ph_server;
                        break;
                    case "pk":
                        serverIcon = R.drawable.pk_server;
                        break;
                    case "pl":
                        serverIcon = R.drawable.pl_server;
                        break;
                    case "pr":
                        serverIcon = R.drawable.pr_server;
                        break;
                    case "pt":
                        serverIcon = R.drawable.pt_server;
                        break;
                    case "ro":
                        serverIcon = R.drawable.ro_server;
                        break;
                    case "rs":
                        serverIcon = R.drawable.rs_server;
                        break;
                    case "ru":
                        serverIcon = R.drawable.ru_server;
                        break;
                    case "se":
                        serverIcon = R.drawable.se_server;
                        break;
                    case "sg":
                        serverIcon = R.drawable.sg_server;
                        break;
                    case "si":
                        serverIcon = R.drawable.si_server;
                        break;
                    case "sk":
                        serverIcon = R.drawable.sk_server;
                        break;
                    case "th":
                        serverIcon = R.drawable.th_server;
                        break;
                    case "tn":
                        serverIcon = R.drawable.tn_server;
                        break;
                    case "tr":
                        serverIcon = R.drawable.tr_server;
                        break;
                    case "tw":
                        serverIcon = R.drawable.tw_server;
                        break;
                    case "ua":
                        serverIcon = R.drawable.ua_server;
                        break;
                    case "us":
                        serverIcon = R.drawable.us_server;
                        break;
                    case "uy":
                        serverIcon = R.drawable.uy_server;
                        break;
                    case "vn":
                        serverIcon = R.drawable.vn_server;
                        break;
                    case "za":
                        serverIcon = R.drawable.za_server;
                        break;
                    case "P2P":
                        serverIcon = R.drawable.p2p_server;
                        break;
                    case "TOR":
                        serverIcon = R.drawable.tor_server;
                        break;
                    case "ru 2":
                        serverIcon = R.drawable.ru_server;
                        break;
                    case "DNS based Ad Block":
                        serverIcon = R.drawable.adblock_server;
                        break;
                    default:
                        serverIcon = R.drawable.default_server;
                        break;
                }
                // The drawable id is boxed as the request's data; Coil treats an Integer there as
                // a resource id.
                Integer iconData = serverIcon;
                // The request, built from the boxed icon id, the flag view and default_server, is
                // enqueued on the context's shared Coil loader, so the image may appear after this
                // method has returned.
                ImageLoader imageLoader = Coil.imageLoader(flagView.getContext());
                ImageRequest.Builder builder = new ImageRequest.Builder(flagView.getContext());
                builder.c = iconData;
                builder.b(flagView);
                builder.o = R.drawable.default_server;
                imageLoader.enqueue(builder.a());
                // The badge is bound right after the request is enqueued, without waiting for the
                // image to load.
                ServerBadge.of(vpnServer).bindTo(fragment.getBinding().serverBadgeView);
                return unit;
            }
            default: {
                // A null state is allowed here: it shows the connect button, hides the disconnect
                // button, and maps to -1 below.
                VpnConnectButtonState vpnConnectButtonState = (VpnConnectButtonState) obj;
                View connectButton = fragment.getBinding().connectButton;
                RuntimeHelpers.checkNotNullExpressionValue(connectButton, "connectButton");
                VpnConnectButtonState disconnect = VpnConnectButtonState.DISCONNECT;
                // Exactly one of the two buttons is visible: connect for every state except
                // DISCONNECT (null included), disconnect only for DISCONNECT.
                connectButton.setVisibility(vpnConnectButtonState != disconnect ? 0 : 8);
                View disconnectButton = fragment.getBinding().disconnectButton;
                RuntimeHelpers.checkNotNullExpressionValue(disconnectButton, "disconnectButton");
                disconnectButton.setVisibility(vpnConnectButtonState == disconnect ? 0 : 8);
                // The same binding field as connectButton above, now typed as ProgressButton so
                // its state can be set.
                ProgressButton progressButton = fragment.getBinding().connectButton;
                int mapping;
                // null has no ordinal, so it gets -1, which the chain below treats like any
                // unmapped state.
                if (vpnConnectButtonState == null) {
                    mapping = -1;
                } else {
                    // The switch map turns the enum ordinal into 1, 2 or another value; which
                    // constants map where is set by VpnConnectButtonStateMapping.
                    mapping = VpnConnectButtonStateMapping.$SwitchMap$com$caltarex$vpn$main$VpnConnectButtonState[vpnConnectButtonState.ordinal()];
                }
                // 1 gives PROGRESS, 2 gives DISABLED, and every other value, including -1 for
                // null, gives ENABLED.
                progressButton.setState(mapping != 1 ? mapping != 2 ? ProgressButton.State.ENABLED : ProgressButton.State.DISABLED
                        : ProgressButton.State.PROGRESS);
                return unit;
            }
        }
    }
}
