/*
 * Public ad model class that declares no fields or methods.
 */
package app.ad.model;

public class AdModel {
}
