// Stand-in for the retired androidx.hilt:hilt-lifecycle-viewmodel marker (not served). No
// annotation processor runs here, so the marker does nothing.
package androidx.hilt.lifecycle

@Target(AnnotationTarget.CONSTRUCTOR)
annotation class ViewModelInject
