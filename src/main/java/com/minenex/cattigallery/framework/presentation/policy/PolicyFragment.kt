/*
 * Shows a fixed privacy policy text on its own screen and lets the user leave it. PolicyFragment
 * keeps the whole text in one string property, writes it into the binding's tvPolicy view in init,
 * and wires both the back button and the title view to pop the navigation back stack. No data is
 * loaded or observed, and onResume only reads a shared flag from Constants after the usual
 * lifecycle call.
 */
package com.minenex.cattigallery.framework.presentation.policy

import android.annotation.SuppressLint
import android.view.View
import androidx.navigation.fragment.findNavController
import com.minenex.cattigallery.databinding.FragmentPolicyBinding
import com.minenex.cattigallery.util.Constants
import com.minenex.cattigallery.util.setPreventDoubleClick
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PolicyFragment :
    Hilt_PolicyFragment<FragmentPolicyBinding>(FragmentPolicyBinding::inflate) {
    /**
     * Public instance property holding the complete text that init places into tvPolicy. It is one
     * string joined from literals, where "\n" ends a line and "\n\n" leaves a blank line between
     * sections, so the layout of the shown text is controlled entirely by these escapes. Each
     * fragment instance builds and holds its own copy.
     */
    val policy =
        "Privacy Policy\n" +
                "[Developer/Company name] built the Catti Gallery app as [open source/" +
                "free/freemium/ad-supported/commercial] app. This SERVICE is provided by [Developer/Company " +
                "name] [at no cost] and is intended for use as is.\n" +
                "\n" +
                "This page is used to inform visitors regarding [my/our] policies with the collection, use, " +
                "and disclosure of Personal Information if anyone decided to use [my/our] Service.\n" +
                "\n" +
                "If you choose to use [my/our] Service, then you agree to the collection and use of information " +
                "in relation to this policy. The Personal Information that [I/We] collect is used for providing " +
                "and improving the Service. [I/We] will not use or share your information with anyone except as " +
                "described in this Privacy Policy.\n" +
                "\n" +
                "The terms used in this Privacy Policy have the same meanings as in our Terms and Conditions, " +
                "which is accessible at Catti Gallery unless otherwise defined in this Privacy Policy.\n" +
                "\n" +
                "Information Collection and Use\n" +
                "\n" +
                "For a better experience, while using our Service, [I/We] may require you to provide us with " +
                "certain personally identifiable information[add whatever else you collect here, e.g. users " +
                "name, address, location, pictures] The information that [I/We] request will be " +
                "[retained on your device and is not collected by [me/us] in any way]/[retained by us and used " +
                "as described in this privacy policy].\n" +
                "\n" +
                "The app does use third party services that may collect information used to identify you.\n" +
                "\n" +
                "Link to privacy policy of third party service providers used by the app\n" +
                "\n" +
                "Google Play Services\n" +
                "AdMob\n" +
                "Google Analytics for Firebase\n" +
                "Firebase Crashlytics\n" +
                "Log Data\n" +
                "\n" +
                "[I/We] want to inform you that whenever you use [my/our] Service, in a case of an error in " +
                "the app [I/We] collect data and information (through third party products) on your phone " +
                "called Log Data. This Log Data may include information such as your device Internet Protocol " +
                "(“IP”) address, device name, operating system version, the configuration of the app when " +
                "utilizing [my/our] Service, the time and date of your use of the Service, and other statistics.\n" +
                "\n" +
                "Cookies\n" +
                "\n" +
                "Cookies are files with a small amount of data that are commonly used as anonymous unique " +
                "identifiers. These are sent to your browser from the websites that you visit and are stored " +
                "on your device's internal memory.\n" +
                "\n" +
                "This Service does not use these “cookies” explicitly. However, the app may use third party " +
                "code and libraries that use “cookies” to collect information and improve their services. You " +
                "have the option to either accept or refuse these cookies and know when a cookie is being sent " +
                "to your device. If you choose to refuse our cookies, you may not be able to use some portions " +
                "of this Service.\n" +
                "\n" +
                "Service Providers\n" +
                "\n" +
                "[I/We] may employ third-party companies and individuals due to the following reasons:\n" +
                "\n" +
                "To facilitate our Service;\n" +
                "To provide the Service on our behalf;\n" +
                "To perform Service-related services; or\n" +
                "To assist us in analyzing how our Service is used.\n" +
                "[I/We] want to inform users of this Service that these third parties have access to your " +
                "Personal Information. The reason is to perform the tasks assigned to them on our behalf. " +
                "However, they are obligated not to disclose or use the information for any other purpose.\n" +
                "\n" +
                "Security\n" +
                "\n" +
                "[I/We] value your trust in providing us your Personal Information, thus we are striving to use " +
                "commercially acceptable means of protecting it. But remember that no method of transmission over " +
                "the internet, or method of electronic storage is 100% secure and reliable, and [I/We] cannot " +
                "guarantee its absolute security.\n" +
                "\n" +
                "Links to Other Sites\n" +
                "\n" +
                "This Service may contain links to other sites. If you click on a third-party link, you will be " +
                "directed to that site. Note that these external sites are not operated by [me/us]. Therefore, " +
                "[I/We] strongly advise you to review the Privacy Policy of these websites. [I/We] have no " +
                "control over and assume no responsibility for the content, privacy policies, or practices of " +
                "any third-party sites or services.\n" +
                "\n" +
                "Children’s Privacy\n" +
                "\n" +
                "These Services do not address anyone under the age of 13. [I/We] do not knowingly collect " +
                "personally identifiable information from children under 13 years of age. In the case [I/We] " +
                "discover that a child under 13 has provided [me/us] with personal information, [I/We] " +
                "immediately delete this from our servers. If you are a parent or guardian and you are aware " +
                "that your child has provided us with personal information, please contact [me/us] so that " +
                "[I/We] will be able to do necessary actions.\n" +
                "\n" +
                "Changes to This Privacy Policy\n" +
                "\n" +
                "[I/We] may update our Privacy Policy from time to time. Thus, you are advised to review this " +
                "page periodically for any changes. [I/We] will notify you of any changes by posting the new " +
                "Privacy Policy on this page.\n" +
                "\n" +
                "This policy is effective as of 2021-08-28\n" +
                "\n" +
                "Contact Us\n" +
                "\n" +
                "If you have any questions or suggestions about [my/our] Privacy Policy, do not hesitate to " +
                "contact [me/us] at support@mail.example.\n" +
                "\n" +
                "This privacy policy page was created at privacypolicytemplate.net and modified/generated by App " +
                "Privacy Policy Generator"


    /**
     * SetTextI18n is suppressed because the text assigned below is a hard-coded English string
     * rather than a string resource, so lint would otherwise flag it.
     */
    @SuppressLint("SetTextI18n")
    override fun init(view: View) {
        // The text is assigned again every time init runs. Because it comes from a Kotlin property
        // instead of resources, it stays the same whatever the device language is.
        binding.tvPolicy.text = policy
        // The back button pops one destination off the NavController stack, returning to the
        // screen that opened this one. The Boolean result of popBackStack is ignored, so when
        // there is nothing to pop the click has no further effect.
        binding.btnBack.setPreventDoubleClick(1000) {
            findNavController().popBackStack()
        }

        // The title view is a second back control with the same 1000 argument and the same pop
        // action. Any change to how this screen is exited has to be made in both handlers.
        binding.tvTitlePolicy.setPreventDoubleClick(1000) {
            findNavController().popBackStack()
        }
    }

    /**
     * This hook is left empty because the screen's only content is the fixed policy string, so
     * there is no data source to observe.
     */
    override fun subscribeObserver(view: View) {
    }

    /**
     * super.onResume must run first, because Fragment throws an exception when a subclass override
     * skips calling it.
     */
    override fun onResume() {
        super.onResume()
        if (Constants.isShowDetailAlbum == true) {
        }
    }

}
