/**
 * Prints a fixed greeting line to standard output.
 */
class HelloJava {
  public static void main (String args[]) {
    System.out.println("Hello Java!");
  }
}
