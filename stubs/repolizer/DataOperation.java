/* Part of the stand-in for the repository library (repolizer): what a storage request does. */
package repolizer;

public enum DataOperation { INSERT, UPDATE, DELETE }
